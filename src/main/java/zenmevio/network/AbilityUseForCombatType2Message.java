package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.procedures.AbilityUseForCombatType2OnKeyReleasedProcedure;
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
 * The single ability key of combat mode type 1 (the settings' second combat bar, unbound by
 * default): a press holds the slot selected with the mouse wheel, a release ends that hold.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbilityUseForCombatType2Message {
	/**
	 * The wire format is two ints, type then pressedms. The buffer constructor and buffer() must
	 * keep that order.
	 */
	int type, pressedms;

	public AbilityUseForCombatType2Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public AbilityUseForCombatType2Message(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(AbilityUseForCombatType2Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(AbilityUseForCombatType2Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs later on the main thread, with the sending player.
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
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Ignores presses from players whose block position is not loaded.
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Any type other than 0 or 1 does nothing.
		if (type == 0) {
			pressed(world, x, y, z, entity);
		}
		if (type == 1) {
			AbilityUseForCombatType2OnKeyReleasedProcedure.execute(entity);
		}
	}

	/**
	 * Press of the ability key of combat mode type 1, the counterpart of
	 * AbilityUseForCombatType2OnKeyReleasedProcedure: it holds the slot chosen with the mouse wheel
	 * (selectedslottoactivate, 1 to 7, see InputRouterProcedure) and records it in
	 * selectedslotactivated, the slot whose hold the release clears. The gates are those of
	 * Ability7OnKeyPressedProcedure, with combat mode type 1 instead of 0 or 3 and that slot's
	 * cooldown (abilitycooldownN, or abilitycooldownN+7 on the second preset).
	 */
	private static void pressed(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables is read for the gates. The writes below
		// go through ifPresent and are skipped.
		ZenmevioModVariables.PlayerVariables pv = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables());
		if (pv.CombatModeType != 1)
			return;
		double cooldown;
		// Slot N reads abilitycooldownN, or abilitycooldownN+7 on the second preset. Slot 3 with
		// PresetSwich set reads abilitycooldown10. Any other selection returns without effect.
		if (pv.selectedslottoactivate == 1)
			cooldown = pv.PresetSwich ? pv.abilitycooldown8 : pv.abilitycooldown1;
		else if (pv.selectedslottoactivate == 2)
			cooldown = pv.PresetSwich ? pv.abilitycooldown9 : pv.abilitycooldown2;
		else if (pv.selectedslottoactivate == 3)
			cooldown = pv.PresetSwich ? pv.abilitycooldown10 : pv.abilitycooldown3;
		else if (pv.selectedslottoactivate == 4)
			cooldown = pv.PresetSwich ? pv.abilitycooldown11 : pv.abilitycooldown4;
		else if (pv.selectedslottoactivate == 5)
			cooldown = pv.PresetSwich ? pv.abilitycooldown12 : pv.abilitycooldown5;
		else if (pv.selectedslottoactivate == 6)
			cooldown = pv.PresetSwich ? pv.abilitycooldown13 : pv.abilitycooldown6;
		else if (pv.selectedslottoactivate == 7)
			cooldown = pv.PresetSwich ? pv.abilitycooldown14 : pv.abilitycooldown7;
		else
			return;
		// The selection is copied so the hold below sets the slot that passed these gates.
		double slot = pv.selectedslottoactivate;
		// On the server the game mode comes from the player's game mode. On the client it comes
		// from the connection's player info, and a missing entry counts as not spectating.
		if (!(new Object() {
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
				&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(ZenmevioModMobEffects.ABILITY_DISABLE.get()))
				&& cooldown <= 0
				&& pv.CombatMode
				&& !pv.holdability1
				&& !pv.holdability2
				&& !pv.holdability3
				&& !pv.holdability4
				&& !pv.holdability5
				&& !pv.holdability6
				&& !pv.holdability7
				&& !pv.holdability8
				&& !pv.holdability9
				&& !pv.holdability10
				&& !pv.holdability11) {
			// Every flag is written before the single sync, so the client receives them together.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.selectedslotactivated = slot;
				if (slot == 1)
					capability.holdability1 = true;
				else if (slot == 2)
					capability.holdability2 = true;
				else if (slot == 3)
					capability.holdability3 = true;
				else if (slot == 4)
					capability.holdability4 = true;
				else if (slot == 5)
					capability.holdability5 = true;
				else if (slot == 6)
					capability.holdability6 = true;
				else if (slot == 7)
					capability.holdability7 = true;
				// The general flag is set alongside the per-slot one. A cooldown of exactly 0
				// already counted as ready above.
				capability.holdability = true;
				capability.syncPlayerVariables(entity);
			});
			// Runs after the hold flags are set, so AbilitysProcedure sees the slot as held.
			AbilitysProcedure.execute(world, x, y, z, entity);
			// The click plays only when this runs on the client, as a local sound at the player's
			// position. The server's run plays nothing.
			if (world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click"))), SoundSource.NEUTRAL, 0.4f, 2.0f);
				} else {
					_level.playLocalSound(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.button.click"))), SoundSource.NEUTRAL, 0.4f, 2.0f, false);
				}
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(AbilityUseForCombatType2Message.class, AbilityUseForCombatType2Message::buffer, AbilityUseForCombatType2Message::new, AbilityUseForCombatType2Message::handler);
	}
}
