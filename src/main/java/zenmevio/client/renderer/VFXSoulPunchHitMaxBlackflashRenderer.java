/*
 * Renders VFXSoulPunchHitMaxBlackflashEntity through MobRenderer with the Modelvfxenity model, a
 * fixed texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSoulPunchHitMaxBlackflashEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSoulPunchHitMaxBlackflashRenderer extends MobRenderer<VFXSoulPunchHitMaxBlackflashEntity, Modelvfxenity<VFXSoulPunchHitMaxBlackflashEntity>> {
	public VFXSoulPunchHitMaxBlackflashRenderer(EntityRendererProvider.Context context) {
		// The model is baked once and used for every entity this renderer handles; the 0f argument
		// is the shadow radius, so no shadow is drawn.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSoulPunchHitMaxBlackflashEntity entity) {
		// A constant path, so every entity of this type shares one texture.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXSoulPunchHitMaxBlackflashEntity entity, PoseStack poseStack, float f) {
		// Passes 0.01 as all three arguments; neither the entity nor f affects it.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXSoulPunchHitMaxBlackflashEntity entity) {
		// False regardless of the entity's state.
		return false;
	}
}
