// Stand-in for the player-animation library's PlayerAnimationAccess: not the real library.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class PlayerAnimationAccess {
	public static AnimationStack getPlayerAnimLayer(AbstractClientPlayer player) {
		return player.animationStack;
	}

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return player.animationData;
	}

	/** The animations a mod keeps for one player, by id. */
	public static class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> data = new HashMap<>();

		public IAnimation get(ResourceLocation id) {
			return data.get(id);
		}

		public void set(ResourceLocation id, IAnimation animation) {
			data.put(id, animation);
		}
	}
}
