package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.ReturnBookPage0Procedure;
import zenmevio.procedures.ReturnIfBookisZeroProcedure;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The buttons of client/gui/GuideBookGUIScreen.java: the page arrows, home and the eight entries of
 * the contents page. The page shown is PlayerVariables.GuideBookPage, a cell of booktemp.png.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GuideBookGUIButtonMessage {
	/**
	 * Sent as four ints in this order; x, y, z is the position the screen was opened with, not the
	 * player's.
	 */
	private final int buttonID, x, y, z;

	public GuideBookGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GuideBookGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(GuideBookGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GuideBookGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The click is applied on the server thread, not the network thread.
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

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Ignores clicks for a position whose chunk is not loaded, so no chunk is generated for it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Previous page, down to page 0.
		if (buttonID == 0) {
			if (ReturnBookPage0Procedure.execute(entity)) {
				{
					// The new page is read from the current value before the write. Without the
					// capability the fallback PlayerVariables is read and ifPresent writes
					// nothing, so the page stays.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuideBookPage - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GuideBookPage = _setval;
						// Synced after each write so the client's copy follows the new page.
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Next page, up to the last of the 18 pages of booktemp.png (page 17).
		if (buttonID == 1) {
			// Strict bound: page 16 steps to 17, page 17 stays put. GuideBookPage is a double but
			// only ever moves by whole steps here.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuideBookPage < 17) {
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GuideBookPage + 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GuideBookPage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Home: back to page 0, the contents page the book opens on.
		if (buttonID == 2) {
			{
				// Home has no guard and works from every page; on page 0 it changes nothing but
				// still syncs.
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GuideBookPage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The contents entries of page 0 (the combat bar entry, then the seven icons in reading
		// order) open pages 1 to 8; on other pages they do nothing.
		if (buttonID == 3) {
			// Button ids 3 to 10 open page id - 2: id 3 opens page 1, id 10 opens page 8.
			goToPage(entity, 1);
		}
		if (buttonID == 4) {
			goToPage(entity, 2);
		}
		if (buttonID == 5) {
			goToPage(entity, 3);
		}
		if (buttonID == 6) {
			goToPage(entity, 4);
		}
		if (buttonID == 7) {
			goToPage(entity, 5);
		}
		if (buttonID == 8) {
			goToPage(entity, 6);
		}
		if (buttonID == 9) {
			goToPage(entity, 7);
		}
		if (buttonID == 10) {
			goToPage(entity, 8);
		}
	}

	/** Turns to the page from the contents page only. */
	private static void goToPage(Player entity, double page) {
		// The check runs before the write, so a click made on any page other than the contents
		// page leaves GuideBookPage as it was.
		if (ReturnIfBookisZeroProcedure.execute(entity)) {
			double _setval = page;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GuideBookPage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(GuideBookGUIButtonMessage.class, GuideBookGUIButtonMessage::buffer, GuideBookGUIButtonMessage::new, GuideBookGUIButtonMessage::handler);
	}
}
