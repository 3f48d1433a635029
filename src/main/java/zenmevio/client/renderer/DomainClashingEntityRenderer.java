/*
 * Client renderer for DomainClashingEntityEntity. The constructor bakes a Modelvfxenity from its
 * LAYER_LOCATION with shadow radius 0. m_7546_ cuts each frame's pose to 1 percent on every axis,
 * and m_5478_ returns the fixed vfxenity.png path.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.DomainClashingEntityEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DomainClashingEntityRenderer extends MobRenderer<DomainClashingEntityEntity, Modelvfxenity<DomainClashingEntityEntity>> {
	public DomainClashingEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<DomainClashingEntityEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(DomainClashingEntityEntity entity, PoseStack poseStack, float partialTicks) {
		// Multiplying each axis by 0.01 means a model spanning 100 units is drawn spanning a
		// single unit.
		float scale = 0.01f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(DomainClashingEntityEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected boolean m_5933_(DomainClashingEntityEntity entity) {
		return false;
	}
}
