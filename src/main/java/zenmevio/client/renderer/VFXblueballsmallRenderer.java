/*
 * Renders VFXblueballsmallEntity exactly as the other Modelvfxenity renderers do, with the same
 * baked mesh, texture and 0.01 shrink, and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXblueballsmallEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXblueballsmallRenderer extends MobRenderer<VFXblueballsmallEntity, Modelvfxenity<VFXblueballsmallEntity>> {
    public VFXblueballsmallRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Applied to the pose stack before the model draws; the tick fraction is not used.
     */
    protected void m_7546_(VFXblueballsmallEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    /**
     * Builds a new ResourceLocation with the same path on each call.
     */
    public ResourceLocation m_5478_(VFXblueballsmallEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Ignores the entity and answers false.
     */
    protected boolean m_5933_(VFXblueballsmallEntity entity) {
        return false;
    }
}
