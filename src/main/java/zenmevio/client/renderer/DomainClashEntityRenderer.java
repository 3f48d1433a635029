/*
 * Client renderer for DomainClashEntityEntity that bakes a Modelvfxenity from its LAYER_LOCATION,
 * casts no shadow and uses vfxenity.png. It also shrinks the model a hundredfold on every axis.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.DomainClashEntityEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DomainClashEntityRenderer extends MobRenderer<DomainClashEntityEntity, Modelvfxenity<DomainClashEntityEntity>> {
	public DomainClashEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<DomainClashEntityEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(DomainClashEntityEntity entity, PoseStack poseStack, float partialTicks) {
		// Passed unchanged for x, y and z, so a part 1 block wide ends up 0.01 blocks wide and the
		// shape stays in proportion.
		float scale = 0.01f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(DomainClashEntityEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected boolean m_5933_(DomainClashEntityEntity entity) {
		return false;
	}
}
