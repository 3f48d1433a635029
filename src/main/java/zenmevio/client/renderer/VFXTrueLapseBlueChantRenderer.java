package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueLapseBlueChantEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws this chant effect using the shared vfxenity model and texture.
 */
public class VFXTrueLapseBlueChantRenderer extends MobRenderer<VFXTrueLapseBlueChantEntity, Modelvfxenity<VFXTrueLapseBlueChantEntity>> {
    public VFXTrueLapseBlueChantRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 0f means no shadow is cast.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * The factor is 0.01 on all three axes, so shapes keep their proportions. A 50-unit part
     * becomes 0.5.
     */
    protected void m_7546_(VFXTrueLapseBlueChantEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXTrueLapseBlueChantEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Always false, regardless of the entity.
     */
    protected boolean m_5933_(VFXTrueLapseBlueChantEntity entity) {
        return false;
    }
}
