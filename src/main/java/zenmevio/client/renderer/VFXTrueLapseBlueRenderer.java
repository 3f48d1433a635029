/*
 * Draws VFXTrueLapseBlueEntity using the Modelvfxenity mesh baked from its layer, shrunk to 1% on
 * each axis and textured with vfxenity.png.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueLapseBlueEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXTrueLapseBlueRenderer extends MobRenderer<VFXTrueLapseBlueEntity, Modelvfxenity<VFXTrueLapseBlueEntity>> {
    public VFXTrueLapseBlueRenderer(EntityRendererProvider.Context context) {
        // No shadow is drawn, because the radius passed to MobRenderer is zero.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Applies a factor of 0.01 on every axis, so a 10-unit cube shrinks to 0.1.
     */
    protected void m_7546_(VFXTrueLapseBlueEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXTrueLapseBlueEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Returns a fixed false, whatever the entity.
     */
    protected boolean m_5933_(VFXTrueLapseBlueEntity entity) {
        return false;
    }
}
