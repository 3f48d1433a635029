/*
 * Client renderer that draws AuthenticMutualLoveEntity with a Modelvfxenity baked from its
 * LAYER_LOCATION. It casts no shadow (radius 0), shrinks the model to one hundredth of its size
 * and textures it with vfxenity.png.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.AuthenticMutualLoveEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AuthenticMutualLoveRenderer extends MobRenderer<AuthenticMutualLoveEntity, Modelvfxenity<AuthenticMutualLoveEntity>> {
	public AuthenticMutualLoveRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<AuthenticMutualLoveEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(AuthenticMutualLoveEntity entity, PoseStack poseStack, float partialTicks) {
		// The same factor goes to all three axes, so proportions are kept while a part one block
		// long is drawn 0.01 blocks long.
		float scale = 0.01f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(AuthenticMutualLoveEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected boolean m_5933_(AuthenticMutualLoveEntity entity) {
		// The result is constant, so no entity state changes it.
		return false;
	}
}
