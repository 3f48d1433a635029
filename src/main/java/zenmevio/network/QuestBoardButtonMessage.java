/*
 * Carries a quest board click as four ints: a button index and a block position. handler queues
 * handleButtonAction on the main game thread for the sending player. That method drops clicks for
 * unloaded positions and maps index 0, 1 or 2 to one quest procedure.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.OnQuestGUIClick1Procedure;
import zenmevio.procedures.OnQuestGUIClick2Procedure;
import zenmevio.procedures.OnQuestGUIClick3Procedure;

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
 * The three quest cards of client/gui/QuestBoardScreen.java, left to right: each takes its quest
 * option as the current quest (OnQuestGUIClick1/2/3Procedure).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuestBoardButtonMessage {
	/**
	 * All four fields go on the wire as ints in this order, so the buffer constructor and buffer
	 * must change together.
	 */
	private final int buttonID, x, y, z;

	public QuestBoardButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public QuestBoardButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(QuestBoardButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The work is queued rather than run here, so the world and player are touched only on the
	 * main thread. The packet is marked handled at once, before the queued work runs.
	 */
	public static void handler(QuestBoardButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Ignores clicks for a position whose chunk is not loaded, so no chunk is generated for it.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Three separate checks with no else, so any index other than 0, 1 or 2 runs nothing.
		if (buttonID == 0) {
			OnQuestGUIClick1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OnQuestGUIClick2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OnQuestGUIClick3Procedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs once in common setup, passing the encoder, the decoding constructor and the handler to
	 * ZenmevioMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(QuestBoardButtonMessage.class, QuestBoardButtonMessage::buffer, QuestBoardButtonMessage::new, QuestBoardButtonMessage::handler);
	}
}
