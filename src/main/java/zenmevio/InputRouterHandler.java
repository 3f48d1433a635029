package zenmevio;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.procedures.DomainClashClickProcedure;
import zenmevio.procedures.InputRouterProcedure;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import org.lwjgl.glfw.GLFW;

/**
 * Feeds the player's inputs to the server: W, A, S and D presses and left clicks during the domain
 * clash mini-game, and the mouse wheel that InputRouterProcedure takes in combat mode type 1.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class InputRouterHandler {
	@SubscribeEvent
	public static void onKeyInput(InputEvent.Key event) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null)
			return;
		LocalPlayer player = mc.f_91074_;
		// Keys only count as presses, and only while the mini-game effect is on the player.
		if (event.getAction() != GLFW.GLFW_PRESS || !player.m_21023_(ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get()))
			return;
		int key = event.getKey();
		String input = "";
		if (key == GLFW.GLFW_KEY_W) {
			input = "W";
		} else if (key == GLFW.GLFW_KEY_A) {
			input = "A";
		} else if (key == GLFW.GLFW_KEY_S) {
			input = "S";
		} else if (key == GLFW.GLFW_KEY_D) {
			input = "D";
		} else {
			return;
		}
		ZenmevioMod.PACKET_HANDLER.sendToServer(new InputRouterMessage(input));
	}

	@SubscribeEvent
	public static void onMouseInput(InputEvent.MouseButton.Pre event) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null)
			return;
		LocalPlayer player = mc.f_91074_;
		// Only a left-button press counts, and only during the mini-game.
		if (event.getButton() != GLFW.GLFW_MOUSE_BUTTON_LEFT || event.getAction() != GLFW.GLFW_PRESS
				|| !player.m_21023_(ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get()))
			return;
		ZenmevioMod.PACKET_HANDLER.sendToServer(new InputRouterMessage("CLICK"));
		// The local call only plays the client's own hit or miss sound; the server scores the click.
		DomainClashClickProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
	}

	@SubscribeEvent
	public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null)
			return;
		LocalPlayer player = mc.f_91074_;
		// A delta of 0 counts as MOUSE_DOWN.
		String input = event.getScrollDelta() > 0 ? "MOUSE_UP" : "MOUSE_DOWN";
		// On the client the router only reports whether the wheel is taken; the taken wheel does
		// not scroll the hotbar, and the server changes the selected slot.
		if (InputRouterProcedure.execute(player, input)) {
			event.setCanceled(true);
			ZenmevioMod.PACKET_HANDLER.sendToServer(new InputRouterMessage(input));
		}
	}

	/**
	 * A static nested class on the mod bus, so registerMessage receives the common setup event.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class InputRouterMessage {
		String input;

		public InputRouterMessage(String input) {
			this.input = input;
		}

		/**
		 * Reads the single string that buffer writes.
		 */
		public InputRouterMessage(FriendlyByteBuf buffer) {
			this.input = buffer.m_130277_();
		}

		public static void buffer(InputRouterMessage message, FriendlyByteBuf buffer) {
			buffer.m_130070_(message.input);
		}

		public static void handler(InputRouterMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Ignores requests from players whose block position is not loaded.
				if (!context.getSender().m_9236_().m_46805_(context.getSender().m_20183_()))
					return;
				// "CLICK" goes to the click procedure; any other word (W, A, S, D, MOUSE_UP,
				// MOUSE_DOWN) goes to the router.
				if (message.input.equals("CLICK")) {
					DomainClashClickProcedure.execute(context.getSender().m_9236_(), context.getSender().m_20185_(), context.getSender().m_20186_(), context.getSender().m_20189_(),
							context.getSender());
				} else {
					InputRouterProcedure.execute(context.getSender(), message.input);
				}
			});
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// The message's index is its place in the registration order, so both sides must
			// register messages in the same order.
			ZenmevioMod.addNetworkMessage(InputRouterMessage.class, InputRouterMessage::buffer, InputRouterMessage::new, InputRouterMessage::handler);
		}
	}
}
