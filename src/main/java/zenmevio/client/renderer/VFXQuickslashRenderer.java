/*
 * Renders VFXQuickslashEntity through MobRenderer using the Modelvfxenity model, a constant
 * texture path and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXQuickslashEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXQuickslashRenderer extends MobRenderer<VFXQuickslashEntity, Modelvfxenity<VFXQuickslashEntity>> {
	public VFXQuickslashRenderer(EntityRendererProvider.Context context) {
		// One model instance is built here and used for every entity this renderer draws; the 0f
		// shadow radius disables the shadow.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXQuickslashEntity entity) {
		// The path is constant, so all entities of this type share one image.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXQuickslashEntity entity, PoseStack poseStack, float f) {
		// 0.01 is passed as each of the three arguments; the entity and f play no part.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXQuickslashEntity entity) {
		// False for every entity.
		return false;
	}
}
