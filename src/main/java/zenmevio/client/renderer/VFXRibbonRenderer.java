/*
 * Renders VFXRibbonEntity through MobRenderer with the Modelribbon model, a fixed ribbon texture
 * and no shadow, and keeps the inherited m_5933_ behaviour.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelribbon;
import zenmevio.entity.VFXRibbonEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXRibbonRenderer extends MobRenderer<VFXRibbonEntity, Modelribbon<VFXRibbonEntity>> {
	public VFXRibbonRenderer(EntityRendererProvider.Context context) {
		// The model is baked once from Modelribbon.LAYER_LOCATION and reused for every ribbon
		// entity; 0f gives no shadow.
		super(context, new Modelribbon<>(context.m_174023_(Modelribbon.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXRibbonEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/ribbon.png");
	}

	@Override
	protected void m_7546_(VFXRibbonEntity entity, PoseStack poseStack, float f) {
		// Passes 1.7 as all three arguments, where the Modelvfxenity renderers pass 0.01; the
		// entity and f are unused.
		poseStack.m_85841_(1.7f, 1.7f, 1.7f);
	}
}
