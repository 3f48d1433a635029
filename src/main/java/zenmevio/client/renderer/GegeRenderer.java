/*
 * Client renderer for GegeEntity that bakes a Modelgege from its LAYER_LOCATION and textures every
 * instance with gege.png at the model's own size. It passes a shadow radius of 0.5, unlike the 0
 * used by the other mob renderers here.
 */
package zenmevio.client.renderer;

import zenmevio.client.model.Modelgege;
import zenmevio.entity.GegeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GegeRenderer extends MobRenderer<GegeEntity, Modelgege<GegeEntity>> {
    public GegeRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelgege<>(context.m_174023_(Modelgege.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GegeEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/gege.png");
    }
}
