/*
 * Client renderer for DomainJacobsLadderEntity that bakes a Modelvfxenity from its LAYER_LOCATION
 * and casts no shadow. It draws the model at one hundredth of its size and textures it with
 * vfxenity.png.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.DomainJacobsLadderEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DomainJacobsLadderRenderer extends MobRenderer<DomainJacobsLadderEntity, Modelvfxenity<DomainJacobsLadderEntity>> {
	public DomainJacobsLadderRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<DomainJacobsLadderEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(DomainJacobsLadderEntity entity, PoseStack poseStack, float partialTicks) {
		// The same value is used on all three axes, so proportions stay intact while a one-block
		// part becomes 0.01 blocks.
		float scale = 0.01f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(DomainJacobsLadderEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected boolean m_5933_(DomainJacobsLadderEntity entity) {
		return false;
	}
}
