/*
 * Renders VFXRoughEnergyHitEntity through MobRenderer with the Modelvfxenity model, a single
 * constant texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXRoughEnergyHitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXRoughEnergyHitRenderer extends MobRenderer<VFXRoughEnergyHitEntity, Modelvfxenity<VFXRoughEnergyHitEntity>> {
	public VFXRoughEnergyHitRenderer(EntityRendererProvider.Context context) {
		// The model is baked once here and kept for every entity this renderer handles; the shadow
		// radius of 0f means no shadow is drawn.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXRoughEnergyHitEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXRoughEnergyHitEntity entity, PoseStack poseStack, float f) {
		// The same 0.01 goes to all three arguments; the entity and f are ignored.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXRoughEnergyHitEntity entity) {
		// False for every entity, in any state.
		return false;
	}
}
