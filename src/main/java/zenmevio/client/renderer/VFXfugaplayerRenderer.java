/*
 * Renderer for VFXfugaplayerEntity that shares Modelvfxenity, its texture and the 0.01 shrink with
 * the neighbouring renderers; shadows are off.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXfugaplayerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXfugaplayerRenderer extends MobRenderer<VFXfugaplayerEntity, Modelvfxenity<VFXfugaplayerEntity>> {
    public VFXfugaplayerRenderer(EntityRendererProvider.Context context) {
        // The third argument, 0f, is the shadow radius.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Only scales, adding no rotation or translation; the partial-tick argument goes unused.
     */
    protected void m_7546_(VFXfugaplayerEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXfugaplayerEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Returns a fixed false for all entities.
     */
    protected boolean m_5933_(VFXfugaplayerEntity entity) {
        return false;
    }
}
