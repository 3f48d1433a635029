/*
 * Client renderer for DisasterFlameFlowEntity that bakes a Modelvfxenity from its LAYER_LOCATION
 * and passes shadow radius 0. It textures the model with vfxenity.png and keeps the model's built
 * size, since there is no m_7546_ override here.
 */
package zenmevio.client.renderer;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.DisasterFlameFlowEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DisasterFlameFlowRenderer extends MobRenderer<DisasterFlameFlowEntity, Modelvfxenity<DisasterFlameFlowEntity>> {
	public DisasterFlameFlowRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<DisasterFlameFlowEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(DisasterFlameFlowEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}
}
