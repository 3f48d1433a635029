/*
 * Draws VFXblueballEntity as Modelvfxenity, scaled to 0.01 of model size, with the vfxenity
 * texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXblueballEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXblueballRenderer extends MobRenderer<VFXblueballEntity, Modelvfxenity<VFXblueballEntity>> {
    public VFXblueballRenderer(EntityRendererProvider.Context context) {
        // Builds a fresh model from the part baked for Modelvfxenity.LAYER_LOCATION; the 0f
        // argument removes the shadow.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Applies 0.01 on each axis, so 100 model units become 1.
     */
    protected void m_7546_(VFXblueballEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXblueballEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Returns false for any entity.
     */
    protected boolean m_5933_(VFXblueballEntity entity) {
        return false;
    }
}
