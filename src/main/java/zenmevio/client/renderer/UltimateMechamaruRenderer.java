/*
 * Renders UltimateMechamaruEntity on the client with the Modelmechamaru model and the mechamaru
 * texture. It has a 0.5 shadow radius and overrides only the texture method, so every other render
 * step comes from MobRenderer.
 */
package zenmevio.client.renderer;

import zenmevio.client.model.Modelmechamaru;
import zenmevio.entity.UltimateMechamaruEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UltimateMechamaruRenderer extends MobRenderer<UltimateMechamaruEntity, Modelmechamaru<UltimateMechamaruEntity>> {

	public UltimateMechamaruRenderer(EntityRendererProvider.Context renderManagerIn) {
		// The model is built from the context's part for Modelmechamaru.LAYER_LOCATION. The 0.5f
		// is the shadow radius; the Modelvfxenity renderers here pass 0.
		super(renderManagerIn, new Modelmechamaru<UltimateMechamaruEntity>(renderManagerIn.m_174023_(Modelmechamaru.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(UltimateMechamaruEntity entity) {
		// One fixed texture in the "zenmevio" namespace is used for every entity of this type.
		return new ResourceLocation("zenmevio:textures/entities/mechamaru.png");
	}

	

}
