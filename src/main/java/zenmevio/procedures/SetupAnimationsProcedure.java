package zenmevio.procedures;

import zenmevio.ZenmevioMod;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sets up the player animation layer "zenmevio:player_animation" that the ability procedures
 * read back through PlayerAnimationAccess, and holds the message with which the server tells
 * every client to play a named animation on one player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	/** Gives every client player its own, initially empty, modifier layer under that name. */
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// Every procedure fetches the layer by this same id. The 1000 is the layer's priority
		// among player animation layers.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("zenmevio", "player_animation"), 1000, SetupAnimationsProcedure::registerPlayerAnimations);
	}

	private static IAnimation registerPlayerAnimations(AbstractClientPlayer player) {
		// Starts with no animation. The message handler sets one later.
		return new ModifierLayer<>();
	}

	/**
	 * Server to client: plays the animation "zenmevio:<animation>" on the player with entity id
	 * target. With override the animation replaces whatever the layer is playing; without it, it
	 * only starts when the layer is idle ("emptyanimation" is sent to end a pose).
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class ZenmevioModAnimationMessage {
		Component animation;
		int target;
		boolean override;

		public ZenmevioModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public ZenmevioModAnimationMessage(FriendlyByteBuf buffer) {
			// Read order must match buffer(): component, int entity id, boolean.
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(ZenmevioModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(ZenmevioModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the receiving client acts. On the server the message does nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The id is looked up in the local player's level, so a player this client has
					// not loaded is not found and nothing plays.
					Level level = Minecraft.m_91087_().f_91074_.m_9236_();
					Entity target = level.m_6815_(message.target);
					if (target instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("zenmevio", "player_animation"));
						// Null when no layer was created for this player. Without override, a
						// running animation is left alone.
						if (animation != null && (message.override || !animation.isActive())) {
							// The animation path is zenmevio: followed by the component's text.
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", message.animation.getString()))));
						}
					}
				}
			});
			// Marked handled at once. The queued work runs later on the main thread.
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			ZenmevioMod.addNetworkMessage(ZenmevioModAnimationMessage.class, ZenmevioModAnimationMessage::buffer, ZenmevioModAnimationMessage::new, ZenmevioModAnimationMessage::handler);
		}
	}
}
