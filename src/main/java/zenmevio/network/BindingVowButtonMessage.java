/*
 * Carries a click from the binding vow screen to the server as four ints, a button id and a block
 * position, and dispatches it there to a procedure or to reopening the main menu. The client side
 * encodes through buffer, and the server decodes with the buffer constructor. The work then runs
 * through handler on the main thread, and handleButtonAction picks the action by id.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.BindingVowRollProcedure;
import zenmevio.procedures.OnBindingVowGUIClicked1Procedure;
import zenmevio.procedures.OnBindingVowGUIClicked2Procedure;
import zenmevio.procedures.OnBindingVowGUIClicked3Procedure;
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
 * The buttons of client/gui/BindingVowScreen.java: 0 rerolls the three offered vows, 1 goes back
 * to the main menu, 2 to 4 take the vow on the card above them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BindingVowButtonMessage {
	/**
	 * The block position comes from the client and is passed on unchanged to the procedures and to
	 * the reopened menu.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in exactly the order buffer writes; changing one without the other shifts every field.
	 */
	public BindingVowButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BindingVowButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BindingVowButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The action is queued onto the main thread. The packet is marked handled at once, before the
	 * queued work runs.
	 */
	public static void handler(BindingVowButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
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
	 * Each id is tested in its own if, so at most one branch runs, and ids outside 0 to 4 do
	 * nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Ignores clicks for a position whose chunk is not loaded, so no chunk is generated for it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Reroll: spends a vow on three new options.
		if (buttonID == 0) {
			BindingVowRollProcedure.execute(world, x, y, z, entity);
		}
		// Home: back to the main menu.
		if (buttonID == 1) {
			// Only a server player can have a screen opened, so a client-side call does nothing
			// for this button.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				// The trailing lambda writes the same position into the open-screen packet so the
				// client's menu is built from it.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MainMenu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets its own fresh buffer holding the same
						// position, mirroring what the client reads.
						return new MainMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, buf -> buf.m_130064_(_bpos));
			}
		}
		// The three vow cards, left to right.
		if (buttonID == 2) {
			OnBindingVowGUIClicked1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			OnBindingVowGUIClicked2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OnBindingVowGUIClicked3Procedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs at common setup on the mod bus, wiring encoder, decoder constructor and handler
	 * together.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(BindingVowButtonMessage.class, BindingVowButtonMessage::buffer, BindingVowButtonMessage::new, BindingVowButtonMessage::handler);
	}
}
