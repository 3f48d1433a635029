// Stand-in for Minecraft's PlayerRenderer: not the real game.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim), 0.5f);
	}

	/** render: the model's parts shown again, then RenderPlayerEvent.Pre (cancelling skips the player) */
	@Override
	public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.MultiBufferSource buffers,
			int light) {
		m_117818_(player);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderPlayerEvent.Pre(player, this, partialTick, pose, buffers, light)))
			return;
		super.m_7392_(player, yaw, partialTick, pose, buffers, light);
	}

	/** renderRightHand: the model's parts shown again, then its right arm */
	public void m_117770_(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.MultiBufferSource buffers, int light, AbstractClientPlayer player) {
		m_117818_(player);
		// Draws only the arm here; the game also resets the pose first and draws the sleeve.
		f_115290_.f_102811_.m_104301_(pose, buffers.m_6299_(net.minecraft.client.renderer.RenderType.m_110446_(m_5478_(player))), light,
				net.minecraft.client.renderer.texture.OverlayTexture.f_118083_);
	}

	/** setModelProperties: every part of the model visible (the stand-in has no spectators) */
	private void m_117818_(AbstractClientPlayer player) {
		f_115290_.m_8009_(true);
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return player.m_108560_();
	}
}
