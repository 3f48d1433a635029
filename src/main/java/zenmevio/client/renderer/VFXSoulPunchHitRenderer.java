/*
 * Renders VFXSoulPunchHitEntity through MobRenderer with the Modelvfxenity model, one fixed
 * texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSoulPunchHitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSoulPunchHitRenderer extends MobRenderer<VFXSoulPunchHitEntity, Modelvfxenity<VFXSoulPunchHitEntity>> {
	public VFXSoulPunchHitRenderer(EntityRendererProvider.Context context) {
		// The model is baked once from its LAYER_LOCATION and kept for all entities this renderer
		// draws; the 0f shadow radius turns the shadow off.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSoulPunchHitEntity entity) {
		// The path never changes, so every entity of this type gets the same texture.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXSoulPunchHitEntity entity, PoseStack poseStack, float f) {
		// The same 0.01 goes to all three arguments; the entity and f are ignored.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXSoulPunchHitEntity entity) {
		// Always false.
		return false;
	}
}
