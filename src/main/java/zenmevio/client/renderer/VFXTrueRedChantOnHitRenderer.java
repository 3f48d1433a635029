/*
 * Renderer for VFXTrueRedChantOnHitEntity that draws the shared Modelvfxenity model shrunk a
 * hundredfold, with the same texture as the other Modelvfxenity renderers and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueRedChantOnHitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXTrueRedChantOnHitRenderer extends MobRenderer<VFXTrueRedChantOnHitEntity, Modelvfxenity<VFXTrueRedChantOnHitEntity>> {
    public VFXTrueRedChantOnHitRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Uniform 0.01 scaling keeps the model's proportions while cutting each dimension by a factor
     * of 100.
     */
    protected void m_7546_(VFXTrueRedChantOnHitEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    /**
     * The texture choice ignores the entity.
     */
    public ResourceLocation m_5478_(VFXTrueRedChantOnHitEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Returns a constant false, replacing the inherited per-entity decision.
     */
    protected boolean m_5933_(VFXTrueRedChantOnHitEntity entity) {
        return false;
    }
}
