/*
 * Renders SoulShrineDomainMobEntity on the client with the Modelsoulshrinedomainentity model and
 * its own texture. It overrides only the texture method, so every other render step comes from
 * MobRenderer.
 */
package zenmevio.client.renderer;

import zenmevio.client.model.Modelsoulshrinedomainentity;
import zenmevio.entity.SoulShrineDomainMobEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SoulShrineDomainMobRenderer extends MobRenderer<SoulShrineDomainMobEntity, Modelsoulshrinedomainentity<SoulShrineDomainMobEntity>> {

	public SoulShrineDomainMobRenderer(EntityRendererProvider.Context renderManagerIn) {
		// The model is built from the part the context returns for
		// Modelsoulshrinedomainentity.LAYER_LOCATION. The last argument, 0.0f, is the shadow
		// radius.
		super(renderManagerIn, new Modelsoulshrinedomainentity<SoulShrineDomainMobEntity>(renderManagerIn.m_174023_(Modelsoulshrinedomainentity.LAYER_LOCATION)), 0.0f);
	}

	@Override
	public ResourceLocation m_5478_(SoulShrineDomainMobEntity entity) {
		// The texture is the same for every entity of this type, under the "zenmevio" namespace.
		return new ResourceLocation("zenmevio:textures/entities/soulshrinedomainentitytexture.png");
	}

	
}
