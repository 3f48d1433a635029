/*
 * Renderer for VFXTrueLapseBlueFlowMaxEntity built on MobRenderer. The model comes from the baked
 * Modelvfxenity layer, the pose is shrunk to 1%, and every instance shares one texture path.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueLapseBlueFlowMaxEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXTrueLapseBlueFlowMaxRenderer extends MobRenderer<VFXTrueLapseBlueFlowMaxEntity, Modelvfxenity<VFXTrueLapseBlueFlowMaxEntity>> {
    public VFXTrueLapseBlueFlowMaxRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    protected void m_7546_(VFXTrueLapseBlueFlowMaxEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    /**
     * Returns an equal but fresh ResourceLocation on each call; changing the path here retextures
     * only this entity type.
     */
    public ResourceLocation m_5478_(VFXTrueLapseBlueFlowMaxEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Returns false regardless of the entity passed in.
     */
    protected boolean m_5933_(VFXTrueLapseBlueFlowMaxEntity entity) {
        return false;
    }
}
