package zenmevio.client.renderer;

import zenmevio.client.model.Modelsoulshrinetree;
import zenmevio.entity.VFXSoulShrineTreeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the tree entity with its own tree model and a fixed texture, with no per-frame pose
 * change.
 */
public class VFXSoulShrineTreeRenderer extends MobRenderer<VFXSoulShrineTreeEntity, Modelsoulshrinetree<VFXSoulShrineTreeEntity>> {
    public VFXSoulShrineTreeRenderer(EntityRendererProvider.Context context) {
        // The 0f passed to MobRenderer is the shadow radius, so no shadow is drawn under the
        // entity.
        super(context, new Modelsoulshrinetree(context.m_174023_(Modelsoulshrinetree.LAYER_LOCATION)), 0f);
    }

    
    /**
     * Builds a new ResourceLocation on every call. The PNG must exist under the zenmevio
     * namespace or the model draws untextured.
     */
    public ResourceLocation m_5478_(VFXSoulShrineTreeEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/tree_ig.png");
    }
    
}
