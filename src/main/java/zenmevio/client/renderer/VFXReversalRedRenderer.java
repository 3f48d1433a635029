/*
 * Renders VFXReversalRedEntity through MobRenderer with the Modelvfxenity model, one fixed texture
 * and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXReversalRedEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXReversalRedRenderer extends MobRenderer<VFXReversalRedEntity, Modelvfxenity<VFXReversalRedEntity>> {
	public VFXReversalRedRenderer(EntityRendererProvider.Context context) {
		// The model is baked once from Modelvfxenity.LAYER_LOCATION and reused for all entities;
		// the 0f argument is the shadow radius, so none is drawn.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXReversalRedEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXReversalRedEntity entity, PoseStack poseStack, float f) {
		// All three arguments are 0.01; the entity and f are not consulted.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXReversalRedEntity entity) {
		// False regardless of the entity.
		return false;
	}
}
