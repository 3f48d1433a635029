/*
 * Draws VFXfugastartEntity as the Modelvfxenity shape at a hundredth of its size, with the shared
 * vfxenity texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXfugastartEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXfugastartRenderer extends MobRenderer<VFXfugastartEntity, Modelvfxenity<VFXfugastartEntity>> {
    public VFXfugastartRenderer(EntityRendererProvider.Context context) {
        // Each renderer bakes its own model from Modelvfxenity.LAYER_LOCATION; the trailing 0f
        // disables the shadow.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Applies 0.01 per axis, so 20 units become 0.2.
     */
    protected void m_7546_(VFXfugastartEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXfugastartEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Answers false for every entity.
     */
    protected boolean m_5933_(VFXfugastartEntity entity) {
        return false;
    }
}
