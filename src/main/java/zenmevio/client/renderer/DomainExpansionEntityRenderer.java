/*
 * Client renderer for DomainExpansionEntityEntity. A Modelvfxenity is baked once in the
 * constructor from its LAYER_LOCATION with shadow radius 0. m_7546_ shrinks the model to one
 * hundredth on every axis, and m_5478_ hands back vfxenity.png.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.DomainExpansionEntityEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DomainExpansionEntityRenderer extends MobRenderer<DomainExpansionEntityEntity, Modelvfxenity<DomainExpansionEntityEntity>> {
	public DomainExpansionEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<DomainExpansionEntityEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(DomainExpansionEntityEntity entity, PoseStack poseStack, float partialTicks) {
		// At this factor a part 3 blocks tall ends up 0.03 blocks tall, with width and depth
		// reduced by the same ratio.
		float scale = 0.01f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(DomainExpansionEntityEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected boolean m_5933_(DomainExpansionEntityEntity entity) {
		return false;
	}
}
