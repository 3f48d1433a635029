/*
 * Renders VFXSeveredSoulEntity through MobRenderer with the Modelvfxenity model, a fixed texture
 * and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSeveredSoulEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSeveredSoulRenderer extends MobRenderer<VFXSeveredSoulEntity, Modelvfxenity<VFXSeveredSoulEntity>> {
	public VFXSeveredSoulRenderer(EntityRendererProvider.Context context) {
		// The model is baked once and kept for all entities this renderer draws; 0f as the shadow
		// radius means there is no shadow.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSeveredSoulEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXSeveredSoulEntity entity, PoseStack poseStack, float f) {
		// Each of the three arguments is 0.01; the entity and f are not used.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXSeveredSoulEntity entity) {
		// False for every entity, whatever its state.
		return false;
	}
}
