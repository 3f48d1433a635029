/*
 * Renders VFXTrueLapseBlueChantMaxEntity through Modelvfxenity, baked from its layer location when
 * the renderer is built. The pose is then scaled down to one hundredth and textured with the
 * common vfxenity image.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueLapseBlueChantMaxEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXTrueLapseBlueChantMaxRenderer extends MobRenderer<VFXTrueLapseBlueChantMaxEntity, Modelvfxenity<VFXTrueLapseBlueChantMaxEntity>> {
    public VFXTrueLapseBlueChantMaxRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * The partial-tick argument is not read, so the shrink is the same on every frame.
     */
    protected void m_7546_(VFXTrueLapseBlueChantMaxEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXTrueLapseBlueChantMaxEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Returns false whatever the entity's state; the argument is ignored.
     */
    protected boolean m_5933_(VFXTrueLapseBlueChantMaxEntity entity) {
        return false;
    }
}
