package zenmevio.network;

import zenmevio.ZenmevioMod;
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

/** Menu key (M): a press opens the main menu (world.inventory.MainMenuMenu). */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuMessage {
	/**
	 * Both ints travel in this order; the buffer constructor must read type before pressedms.
	 */
	int type, pressedms;

	public MenuMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public MenuMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MenuMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(MenuMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The menu is opened on the server thread, not the network thread.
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
		// Only a press opens the menu; a release (type 1) is dropped. On the client call the
		// player is no ServerPlayer, so nothing opens there until the server's openScreen arrives.
		if (type == 0) {
			// Opens the main menu on the server; the block position is sent along as the menu's
			// extra data, and the client builds its side of the menu from it.
			if (entity instanceof ServerPlayer _ent) {
				// containing floors the player's double coordinates to the block that holds them:
				// x = -0.5 gives -1, not 0.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("MainMenu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Built with the same BlockPos that is written to the client below, so
						// both sides of the menu agree on the position.
						return new MainMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, buf -> buf.m_130064_(_bpos));
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ZenmevioMod.addNetworkMessage(MenuMessage.class, MenuMessage::buffer, MenuMessage::new, MenuMessage::handler);
	}
}
