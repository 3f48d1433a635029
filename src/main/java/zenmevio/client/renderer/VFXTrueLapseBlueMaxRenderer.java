/*
 * Renders VFXTrueLapseBlueMaxEntity with Modelvfxenity at 0.01 scale, the common vfxenity texture
 * and no shadow, matching its sibling renderers line for line.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueLapseBlueMaxEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXTrueLapseBlueMaxRenderer extends MobRenderer<VFXTrueLapseBlueMaxEntity, Modelvfxenity<VFXTrueLapseBlueMaxEntity>> {
    public VFXTrueLapseBlueMaxRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * The partial-tick value is unused, so the size does not change between ticks.
     */
    protected void m_7546_(VFXTrueLapseBlueMaxEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    /**
     * Every entity of this type resolves to the same texture.
     */
    public ResourceLocation m_5478_(VFXTrueLapseBlueMaxEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Answers false for every entity.
     */
    protected boolean m_5933_(VFXTrueLapseBlueMaxEntity entity) {
        return false;
    }
}
