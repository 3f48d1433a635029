/*
 * Client renderer for JacobsLadderEntity that bakes a Modelvfxenity from its LAYER_LOCATION and
 * passes shadow radius 0. It shrinks the model a hundredfold and textures it with vfxenity.png.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.JacobsLadderEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class JacobsLadderRenderer extends MobRenderer<JacobsLadderEntity, Modelvfxenity<JacobsLadderEntity>> {
	public JacobsLadderRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvfxenity<JacobsLadderEntity>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(JacobsLadderEntity entity, PoseStack poseStack, float partialTicks) {
		// Applied to all three axes, so a model one block tall is drawn 0.01 blocks tall.
		float scale = 0.01f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(JacobsLadderEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected boolean m_5933_(JacobsLadderEntity entity) {
		return false;
	}
}
