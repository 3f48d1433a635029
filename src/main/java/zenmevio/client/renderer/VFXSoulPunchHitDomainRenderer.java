/*
 * Renders VFXSoulPunchHitDomainEntity through MobRenderer with the Modelvfxenity model, one
 * constant texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSoulPunchHitDomainEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSoulPunchHitDomainRenderer extends MobRenderer<VFXSoulPunchHitDomainEntity, Modelvfxenity<VFXSoulPunchHitDomainEntity>> {
	public VFXSoulPunchHitDomainRenderer(EntityRendererProvider.Context context) {
		// A single model instance is baked from Modelvfxenity.LAYER_LOCATION and reused for every
		// entity drawn; 0f as the shadow radius disables the shadow.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSoulPunchHitDomainEntity entity) {
		// The path is fixed, so all entities of this type get the same image.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXSoulPunchHitDomainEntity entity, PoseStack poseStack, float f) {
		// Each of the three arguments is 0.01; the entity and f are not used.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXSoulPunchHitDomainEntity entity) {
		// False for every entity.
		return false;
	}
}
