/*
 * Gives VFXTrueLapseBlueEightOrbsEntity a renderer that reuses Modelvfxenity and its texture. It
 * shrinks the pose by a factor of 100 before drawing and casts no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueLapseBlueEightOrbsEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXTrueLapseBlueEightOrbsRenderer extends MobRenderer<VFXTrueLapseBlueEightOrbsEntity, Modelvfxenity<VFXTrueLapseBlueEightOrbsEntity>> {
    public VFXTrueLapseBlueEightOrbsRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Runs on the pose before the model is drawn. Using 0.01 on x, y and z keeps proportions, so
     * 50 units become 0.5.
     */
    protected void m_7546_(VFXTrueLapseBlueEightOrbsEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXTrueLapseBlueEightOrbsEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Overrides the inherited check with a constant false.
     */
    protected boolean m_5933_(VFXTrueLapseBlueEightOrbsEntity entity) {
        return false;
    }
}
