/*
 * Renders VFXSimpleLapseBlueFlowExplosionEntity through MobRenderer with the Modelvfxenity model,
 * one constant texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSimpleLapseBlueFlowExplosionEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSimpleLapseBlueFlowExplosionRenderer extends MobRenderer<VFXSimpleLapseBlueFlowExplosionEntity, Modelvfxenity<VFXSimpleLapseBlueFlowExplosionEntity>> {
	public VFXSimpleLapseBlueFlowExplosionRenderer(EntityRendererProvider.Context context) {
		// The model is baked once from its LAYER_LOCATION and reused for every entity this
		// renderer draws; the 0f shadow radius disables the shadow.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSimpleLapseBlueFlowExplosionEntity entity) {
		// The path never changes, so all entities of this type share one image.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXSimpleLapseBlueFlowExplosionEntity entity, PoseStack poseStack, float f) {
		// Passes 0.01 as all three arguments; the entity and f are ignored.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXSimpleLapseBlueFlowExplosionEntity entity) {
		// False for any entity.
		return false;
	}
}
