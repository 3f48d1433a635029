/*
 * Renders VFXSoulShrineTree2Entity through MobRenderer with the Modelsoulshrinetree2 model, a
 * fixed texture and no shadow, and overrides nothing else, so all other drawing behaviour is
 * inherited from MobRenderer.
 */
package zenmevio.client.renderer;

import zenmevio.client.model.Modelsoulshrinetree2;
import zenmevio.entity.VFXSoulShrineTree2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSoulShrineTree2Renderer extends MobRenderer<VFXSoulShrineTree2Entity, Modelsoulshrinetree2<VFXSoulShrineTree2Entity>> {
	public VFXSoulShrineTree2Renderer(EntityRendererProvider.Context context) {
		// The model is baked once from Modelsoulshrinetree2.LAYER_LOCATION and reused for every
		// entity; 0f as the shadow radius means no shadow.
		super(context, new Modelsoulshrinetree2<>(context.m_174023_(Modelsoulshrinetree2.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSoulShrineTree2Entity entity) {
		// A constant path, so every entity of this type gets the same texture.
		return new ResourceLocation("zenmevio:textures/entities/tree_ig2.png");
	}
}
