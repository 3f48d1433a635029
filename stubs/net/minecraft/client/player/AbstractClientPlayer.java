// Stand-in for Minecraft's AbstractClientPlayer: not the real game. It carries the player-animation
// library's stack and data, as that library adds them to every client player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public final AnimationStack animationStack = new AnimationStack();
	public final PlayerAnimationAccess.PlayerAssociatedAnimationData animationData = new PlayerAnimationAccess.PlayerAssociatedAnimationData();

	protected AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepareAnimations(this);
	}

	/** getSkinTextureLocation: the default skin */
	public ResourceLocation m_108560_() {
		// Always this skin; the game uses the player's own skin when known.
		return new ResourceLocation("textures/entity/player/wide/steve.png");
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		animationStack.tick();
	}

	/** getModelName */
	public String m_108564_() {
		return "default";
	}
}
