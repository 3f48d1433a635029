/*
 * Turns presses and releases of a quick ability key into changes to the sender's player variables.
 * handler queues pressAction on the main thread, and pressAction sends type 0 to pressed and type
 * 1 to released. A press that passes every gate sets holdability8 and holdability, syncs each,
 * runs AbilitysProcedure and, on the client, plays a click. A release that finds holdability8 set
 * clears both flags and AbilityToCast. A press is refused while any other hold flag from 1 to 11
 * is set.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.procedures.AbilitysProcedure;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Quick ability key 1 (unbound by default): holds slot 8, one of the four quick slots
 * of the main menu (ReturnAbilityKeybind8Procedure shows the key of QUICK_ABILITY_1 for it).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuickAbility1Message {
	/**
	 * Both fields are written and read as ints in this order (type first, 8 bytes in all), so
	 * buffer and the FriendlyByteBuf constructor must stay in step.
	 */
	int type, pressedms;

	public QuickAbility1Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Decoder; it reads the ints in the same order that buffer writes them.
	 */
	public QuickAbility1Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(QuickAbility1Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Capability state is changed only inside the queued task on the main thread. The packet is
	 * marked handled before that task has run.
	 */
	public static void handler(QuickAbility1Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Called on the server by the handler and on the client by the key mapping itself: type 0 is
	 * a press, type 1 a release with pressedms the milliseconds the key was held.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// These coordinates are only passed on to pressed, for AbilitysProcedure and the click
		// sound; released needs only the entity.
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Ignores presses from players whose block position is not loaded.
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Two independent checks, so a type other than 0 or 1 does nothing.
		if (type == 0) {
			pressed(world, x, y, z, entity);
		}
		if (type == 1) {
			released(entity);
		}
	}

	/**
	 * Press of quick ability 1, in the form of Ability7OnKeyPressedProcedure for hold slot 8
	 * (AbilityNum15, or AbilityNum19 on the second preset, in AbilitysProcedure) with that
	 * slot's cooldown abilitycooldown15 / abilitycooldown19. It also needs QuickUseBar, the
	 * setting that PressedQuickAbilityUseBarProcedure toggles.
	 */
	private static void pressed(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every clause must hold. Each field read fetches the capability again and falls back to a
		// fresh PlayerVariables when it is absent. In the cooldown clause && binds tighter than
		// ||, so PresetSwich picks which cooldown counts. With PresetSwich true, abilitycooldown15
		// = 0 and abilitycooldown19 = 12, the press is refused. holdability8 itself is not tested,
		// so a second press while the key is held passes and runs the body again.
		if (!(new Object() {
			// A ServerPlayer is judged by its game mode. On the client, the player is looked up in
			// the connection's player info, and a missing entry counts as not spectator. Any other
			// entity is treated as not spectator.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
				} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity))
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 0
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 3)
				&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(ZenmevioModMobEffects.ABILITY_DISABLE.get()))
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown15 <= 0
						&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich
						|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).abilitycooldown19 <= 0
								&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PresetSwich)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuickUseBar
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability1
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability2
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability3
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability4
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability5
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability6
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability7
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability9
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability10
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability11) {
			{
				// Each flag is set in its own ifPresent and synced straight away, so a press sends
				// two syncs. If the capability is absent nothing is set, yet AbilitysProcedure
				// below still runs.
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability8 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// holdability is the shared any-slot-held flag, set beside the per-slot
				// holdability8.
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs after the hold flags are set, so AbilitysProcedure sees slot 8 as held.
			AbilitysProcedure.execute(world, x, y, z, entity);
			// The click plays only when pressed runs on the client, through playLocalSound at
			// volume 0.4 and pitch 2.0. A press handled on the server plays nothing here.
			if (world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click"))), SoundSource.NEUTRAL, 0.4f, 2.0f);
				} else {
					_level.playLocalSound(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click"))), SoundSource.NEUTRAL, 0.4f, 2.0f, false);
				}
			}
		}
	}

	/** Release of quick ability 1: clears the hold of slot 8, like Ability7OnKeyReleasedProcedure. */
	private static void released(Entity entity) {
		if (entity == null)
			return;
		// Release rechecks only the combat mode gates and holdability8. Spectator mode,
		// ABILITY_DISABLE, cooldowns and QuickUseBar are not looked at, so a hold can end after
		// those change. A release while another slot is held finds holdability8 false and changes
		// nothing.
		if ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 0
				|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatModeType == 3)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CombatMode)
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).holdability8) {
			{
				// The slot flag is cleared first, then the shared flag, each with its own sync.
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability8 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.holdability = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// AbilityToCast 0 makes the tick procedures take their "not casting" branches.
				double _setval = 0;
				// Release never calls AbilitysProcedure; these three writes are its whole effect.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityToCast = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	/**
	 * Registered on the mod bus during common setup with the encoder, the decoding constructor and
	 * the handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(QuickAbility1Message.class, QuickAbility1Message::buffer, QuickAbility1Message::new, QuickAbility1Message::handler);
	}
}
