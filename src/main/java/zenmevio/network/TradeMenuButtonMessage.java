/*
 * Carries a trade-menu row click to the server as four ints. On the server thread, it passes that
 * row's stored trade option, read from the clicking player's capability, to TradeProcedure along
 * with the world, the position and the player. The position must be in a loaded chunk, or the
 * click is dropped before anything is read.
 */
package zenmevio.network;

import zenmevio.ZenmevioMod;
import zenmevio.procedures.TradeProcedure;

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
 * The six trade rows of client/gui/TradeMenuScreen.java, top to bottom: row N makes the trade the
 * screen shows in that row (TradeOptionIDN, as ReturnTradeNProcedure reads it) through
 * TradeProcedure, which takes the price only when the player has it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TradeMenuButtonMessage {
	/**
	 * buttonID is the clicked row, 0 to 5. x, y and z give the block position sent with the click,
	 * which handleButtonAction tests for loading.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: buttonID, x, y, z. Changing only one side shifts every
	 * field.
	 */
	public TradeMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TradeMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TradeMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The click is handled on the main thread through enqueueWork, and getSender gives the server
	 * player who clicked. The packet is marked handled before that work runs.
	 */
	public static void handler(TradeMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// Row N reads TradeOptionID(N+1) at the moment of the click, so button 2 trades whatever
		// TradeOptionID3 holds then. IDs outside 0 to 5 match no branch and do nothing. A player
		// without the capability passes the default instance's value, 0.
		if (buttonID == 0) {
			TradeProcedure.execute(world, x, y, z, entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).TradeOptionID1);
		}
		if (buttonID == 1) {
			TradeProcedure.execute(world, x, y, z, entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).TradeOptionID2);
		}
		if (buttonID == 2) {
			TradeProcedure.execute(world, x, y, z, entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).TradeOptionID3);
		}
		if (buttonID == 3) {
			TradeProcedure.execute(world, x, y, z, entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).TradeOptionID4);
		}
		if (buttonID == 4) {
			TradeProcedure.execute(world, x, y, z, entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).TradeOptionID5);
		}
		if (buttonID == 5) {
			TradeProcedure.execute(world, x, y, z, entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).TradeOptionID6);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the message at common setup. Writer, reading constructor and handler must
		// agree on the four-int layout.
		ZenmevioMod.addNetworkMessage(TradeMenuButtonMessage.class, TradeMenuButtonMessage::buffer, TradeMenuButtonMessage::new, TradeMenuButtonMessage::handler);
	}
}
