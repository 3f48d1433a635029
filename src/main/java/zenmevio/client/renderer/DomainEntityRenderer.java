/*
 * Client renderer for DomainEntityEntity built on a Modelvfxenity baked from its LAYER_LOCATION.
 * It passes shadow radius 0, scales the model down a hundredfold and textures it with
 * vfxenity.png.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.DomainEntityEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DomainEntityRenderer extends MobRenderer<DomainEntityEntity, Modelvfxenity<DomainEntityEntity>> {
	public DomainEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<DomainEntityEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(DomainEntityEntity entity, PoseStack poseStack, float partialTicks) {
		// The factor is applied equally to x, y and z: a part 2 blocks wide shrinks to 0.02 blocks
		// wide.
		float scale = 0.01f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(DomainEntityEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected boolean m_5933_(DomainEntityEntity entity) {
		return false;
	}
}
