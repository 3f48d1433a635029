/*
 * Renders VFXOpearaPullEntity through MobRenderer with the Modelvfxenity model, one fixed texture
 * and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXOpearaPullEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXOpearaPullRenderer extends MobRenderer<VFXOpearaPullEntity, Modelvfxenity<VFXOpearaPullEntity>> {
	public VFXOpearaPullRenderer(EntityRendererProvider.Context context) {
		// The model is baked once here and reused for every entity this renderer draws; the 0f
		// shadow radius turns the shadow off.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXOpearaPullEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXOpearaPullEntity entity, PoseStack poseStack, float f) {
		// Passes 0.01 as all three arguments; neither the entity nor f is read.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXOpearaPullEntity entity) {
		// False for every entity, whatever its state.
		return false;
	}
}
