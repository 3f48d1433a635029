/*
 * Client renderer for DisasterFlamesPillarEntity that bakes a Modeldisasterflamespillars from its
 * LAYER_LOCATION, passes shadow radius 0 and returns the disasterflamespillars.png texture. With
 * no m_7546_ override the model keeps its built size, unlike the 1.1 factor that
 * DisasterFlamesPillarPurpleRenderer applies.
 */
package zenmevio.client.renderer;

import zenmevio.client.model.Modeldisasterflamespillars;
import zenmevio.entity.DisasterFlamesPillarEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DisasterFlamesPillarRenderer extends MobRenderer<DisasterFlamesPillarEntity, Modeldisasterflamespillars<DisasterFlamesPillarEntity>> {
	public DisasterFlamesPillarRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeldisasterflamespillars<DisasterFlamesPillarEntity>(context.m_174023_(Modeldisasterflamespillars.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(DisasterFlamesPillarEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/disasterflamespillars.png");
	}
}
