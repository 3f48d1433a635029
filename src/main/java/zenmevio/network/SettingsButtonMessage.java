package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.PressedQuickAbilityUseBarProcedure;
import zenmevio.procedures.SetCombatBarType1Procedure;
import zenmevio.procedures.SetCombatBarType2Procedure;
import zenmevio.procedures.SetCombatBarType3Procedure;
import zenmevio.procedures.UiChangeClickedProcedure;
import zenmevio.world.inventory.MainMenuMenu;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * The twelve buttons of client/gui/SettingsScreen.java, in the screen's order: home, the five
 * eye types, combat bar types 1 and 2, the quick-use bar, combat bar type 3, the aura switch and
 * the block UV switch.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SettingsButtonMessage {
	/**
	 * These travel as four ints in this order, and buffer() and the buffer constructor must agree.
	 * x, y and z form the block position that is checked for loading and passed on to the main
	 * menu.
	 */
	private final int buttonID, x, y, z;

	public SettingsButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SettingsButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SettingsButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SettingsButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued onto the main thread. The sender is the player who clicked.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * IDs outside 0 to 10, including 11, do nothing beyond the loaded-chunk check.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Ignores clicks for a position whose chunk is not loaded, so no chunk is generated for it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Home: back to the main menu.
		if (buttonID == 0) {
			// Only a server player can be given a new menu, so on a client this button does
			// nothing here.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// The position is written twice. It goes into the buffer the server-side menu is
				// built from and, through the last argument, into the packet the client builds its
				// menu from, so both sides see the same position.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MainMenu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new MainMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, buf -> buf.m_130064_(_bpos));
			}
		}
		// Six eyes look, eyetype 1 to 5 (MainRendererProcedure picks sixeyetypeN.png).
		if (buttonID == 1) {
			{
				// Each eye button stores its number as a double and syncs it, whatever the
				// player's other variables are.
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eyetype = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 2) {
			{
				double _setval = 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eyetype = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 3) {
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eyetype = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 4) {
			{
				double _setval = 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eyetype = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (buttonID == 5) {
			{
				double _setval = 5;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eyetype = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Combat ability bar types; button 9 is the third type, listed after the quick-use bar
		// button.
		if (buttonID == 6) {
			// Bar types 1, 2 and 3 go to three separate procedures. Button numbers follow screen
			// order, not type order.
			SetCombatBarType1Procedure.execute(entity);
		}
		if (buttonID == 7) {
			SetCombatBarType2Procedure.execute(entity);
		}
		// Extra ability buttons: turns the quick-use bar on or off.
		if (buttonID == 8) {
			PressedQuickAbilityUseBarProcedure.execute(entity);
		}
		if (buttonID == 9) {
			SetCombatBarType3Procedure.execute(entity);
		}
		// Disable auras: toggles OldUI and swaps the aura texture.
		if (buttonID == 10) {
			UiChangeClickedProcedure.execute(world, entity);
		}
		// Button 11 (disable block UV textures) has nothing to switch: no variable or procedure
		// of the tree holds that setting.
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(SettingsButtonMessage.class, SettingsButtonMessage::buffer, SettingsButtonMessage::new, SettingsButtonMessage::handler);
	}
}
