/*
 * Renders VFXSaturnFlowExplosionEntity through MobRenderer with the Modelvfxenity model, one fixed
 * texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSaturnFlowExplosionEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSaturnFlowExplosionRenderer extends MobRenderer<VFXSaturnFlowExplosionEntity, Modelvfxenity<VFXSaturnFlowExplosionEntity>> {
	public VFXSaturnFlowExplosionRenderer(EntityRendererProvider.Context context) {
		// One model instance is baked from Modelvfxenity.LAYER_LOCATION and reused for every
		// entity drawn; the 0f shadow radius turns the shadow off.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSaturnFlowExplosionEntity entity) {
		// A constant path, so every entity of this type gets the same texture.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXSaturnFlowExplosionEntity entity, PoseStack poseStack, float f) {
		// Passes 0.01 for all three arguments; neither the entity nor f is read.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXSaturnFlowExplosionEntity entity) {
		// Always false.
		return false;
	}
}
