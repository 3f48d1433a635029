package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.ChatNextLineProcedure;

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
 * The two buttons under the chat box of client/gui/NPCChatBoxScreen.java. The tree has one step
 * for a conversation, ChatNextLineProcedure (it also ends the conversation when the script is
 * done), so both buttons advance it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NPCChatBoxButtonMessage {
	/**
	 * Sent as four ints in this order; x, y, z is the screen's position, not the player's.
	 */
	private final int buttonID, x, y, z;

	public NPCChatBoxButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public NPCChatBoxButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(NPCChatBoxButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(NPCChatBoxButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The conversation step runs on the server thread, not the network thread.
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
		if (buttonID == 0) {
			// The procedure is given the position from the packet rather than the player's own
			// coordinates.
			ChatNextLineProcedure.execute(world, x, y, z, entity);
		}
		// Both buttons run the same step, so one click advances one line whichever is pressed; any
		// other id does nothing.
		if (buttonID == 1) {
			ChatNextLineProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(NPCChatBoxButtonMessage.class, NPCChatBoxButtonMessage::buffer, NPCChatBoxButtonMessage::new, NPCChatBoxButtonMessage::handler);
	}
}
