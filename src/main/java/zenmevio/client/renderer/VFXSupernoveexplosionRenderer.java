package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSupernoveexplosionEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for VFXSupernoveexplosionEntity. It draws the shared Modelvfxenity mesh at one
 * hundredth of its model size, uses the vfxenity texture and casts no shadow. It also answers a
 * constant false to the inherited boolean check.
 */
public class VFXSupernoveexplosionRenderer extends MobRenderer<VFXSupernoveexplosionEntity, Modelvfxenity<VFXSupernoveexplosionEntity>> {
    public VFXSupernoveexplosionRenderer(EntityRendererProvider.Context context) {
        // The zero third argument gives this entity a shadow radius of zero.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * The same factor, 0.01, is applied on every axis, so a part 100 model units wide renders 1
     * unit wide.
     */
    protected void m_7546_(VFXSupernoveexplosionEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    public ResourceLocation m_5478_(VFXSupernoveexplosionEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    protected boolean m_5933_(VFXSupernoveexplosionEntity entity) {
        return false;
    }
}
