/*
 * Client renderer for DisasterFlamesPillarPurpleEntity that bakes a Modeldisasterflamespillars
 * from its LAYER_LOCATION, casts no shadow and textures it with disasterflamespillars.png.
 * DisasterFlamesPillarRenderer uses the same model and texture, so the 1.1 factor in m_7546_ is
 * the only visible difference.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modeldisasterflamespillars;
import zenmevio.entity.DisasterFlamesPillarPurpleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DisasterFlamesPillarPurpleRenderer extends MobRenderer<DisasterFlamesPillarPurpleEntity, Modeldisasterflamespillars<DisasterFlamesPillarPurpleEntity>> {
	public DisasterFlamesPillarPurpleRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeldisasterflamespillars<DisasterFlamesPillarPurpleEntity>(context.m_174023_(Modeldisasterflamespillars.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(DisasterFlamesPillarPurpleEntity entity, PoseStack poseStack, float partialTicks) {
		// A uniform factor on x, y and z: a part 2 blocks tall renders 2.2 blocks tall, ten
		// percent larger in every direction.
		float scale = 1.1f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(DisasterFlamesPillarPurpleEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/disasterflamespillars.png");
	}
}
