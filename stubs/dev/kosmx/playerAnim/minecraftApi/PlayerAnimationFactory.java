// Stand-in for the player-animation library's PlayerAnimationFactory: not the real library. Each
// registered factory makes a layer for every client player when it is made.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	class FactoryHolder {
		private record Entry(ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) {
		}

		private final List<Entry> factories = new ArrayList<>();

		public void registerFactory(ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) {
			factories.add(new Entry(id, priority, factory));
		}

		/** Gives a new client player each registered layer. */
		public void prepareAnimations(AbstractClientPlayer player) {
			for (Entry entry : factories) {
				IAnimation layer = entry.factory().apply(player);
				if (layer != null) {
					player.animationData.set(entry.id(), layer);
					player.animationStack.addAnimLayer(entry.priority(), layer);
				}
			}
		}
	}
}
