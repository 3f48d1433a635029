/*
 * Draws VFXTrueLapseBlueFlowEntity as the shared Modelvfxenity shape at a hundredth of its
 * modelled size, with the vfxenity texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueLapseBlueFlowEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXTrueLapseBlueFlowRenderer extends MobRenderer<VFXTrueLapseBlueFlowEntity, Modelvfxenity<VFXTrueLapseBlueFlowEntity>> {
    public VFXTrueLapseBlueFlowRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 0f turns the ground shadow off for this entity.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Applies the same 0.01 factor on all axes, so a 200-unit span draws as 2 units.
     */
    protected void m_7546_(VFXTrueLapseBlueFlowEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXTrueLapseBlueFlowEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Constant false; nothing about the entity is checked.
     */
    protected boolean m_5933_(VFXTrueLapseBlueFlowEntity entity) {
        return false;
    }
}
