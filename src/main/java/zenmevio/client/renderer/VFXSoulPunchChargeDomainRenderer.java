/*
 * Renders VFXSoulPunchChargeDomainEntity through MobRenderer with the Modelvfxenity model, a
 * constant texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSoulPunchChargeDomainEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSoulPunchChargeDomainRenderer extends MobRenderer<VFXSoulPunchChargeDomainEntity, Modelvfxenity<VFXSoulPunchChargeDomainEntity>> {
	public VFXSoulPunchChargeDomainRenderer(EntityRendererProvider.Context context) {
		// One model instance is baked here and kept for every entity this renderer handles; the 0f
		// shadow radius means no shadow is drawn.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSoulPunchChargeDomainEntity entity) {
		// The path is fixed, so all entities of this type share one texture.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXSoulPunchChargeDomainEntity entity, PoseStack poseStack, float f) {
		// All three arguments are 0.01; neither the entity nor f is read.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXSoulPunchChargeDomainEntity entity) {
		// False for every entity.
		return false;
	}
}
