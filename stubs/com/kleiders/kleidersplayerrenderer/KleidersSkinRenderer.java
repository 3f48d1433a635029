// Stand-in for the player-renderer library's KleidersSkinRenderer: not the real library. It draws
// the player's model again with another skin texture.
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

public class KleidersSkinRenderer extends PlayerRenderer implements KleidersIgnoreCancel {
	private final ResourceLocation texture;

	public KleidersSkinRenderer(EntityRendererProvider.Context context, boolean slim, ResourceLocation texture) {
		super(context, slim);
		this.texture = texture;
	}

	/** Drops the armour and held-item layers; the stand-in draws none. */
	public void clearLayers() {
	}

	/** Hides one piece of a player model: 0 head, 1 body, 2 right arm, 3 left arm, 4 right leg, 5 left leg. */
	public static void hidePlayerModelPiece(PlayerModel<?> model, int piece) {
		switch (piece) {
			case 0 -> model.f_102808_.f_104207_ = false;
			case 1 -> model.f_102810_.f_104207_ = false;
			case 2 -> model.f_102811_.f_104207_ = false;
			case 3 -> model.f_102812_.f_104207_ = false;
			case 4 -> model.f_102813_.f_104207_ = false;
			case 5 -> model.f_102814_.f_104207_ = false;
			default -> {
			}
		}
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return texture;
	}
}
