/*
 * Client renderer for IdleDeathGambleEntityEntity that bakes a Modelvfxenity from its
 * LAYER_LOCATION, casts no shadow and textures the model with vfxenity.png. It also scales the
 * model down to one hundredth on every axis.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.IdleDeathGambleEntityEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IdleDeathGambleEntityRenderer extends MobRenderer<IdleDeathGambleEntityEntity, Modelvfxenity<IdleDeathGambleEntityEntity>> {
	public IdleDeathGambleEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<IdleDeathGambleEntityEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(IdleDeathGambleEntityEntity entity, PoseStack poseStack, float partialTicks) {
		// Equal x, y and z factors keep the shape in proportion; a part 1.5 blocks long becomes
		// 0.015 blocks long.
		float scale = 0.01f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(IdleDeathGambleEntityEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected boolean m_5933_(IdleDeathGambleEntityEntity entity) {
		return false;
	}
}
