/*
 * Draws VFXDismantleSpiderWebHeianEntity with the Modelvfxenity model that the other effect
 * renderers share, one fixed texture and a shadow size of 0f.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXDismantleSpiderWebHeianEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXDismantleSpiderWebHeianRenderer extends MobRenderer<VFXDismantleSpiderWebHeianEntity, Modelvfxenity<VFXDismantleSpiderWebHeianEntity>> {
    public VFXDismantleSpiderWebHeianRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXDismantleSpiderWebHeianEntity entity, PoseStack poseStack, float f) {
        // Applies a uniform 0.01 scale on every axis with no call to the base hook, so each
        // dimension is drawn at one hundredth of its size.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXDismantleSpiderWebHeianEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXDismantleSpiderWebHeianEntity entity) {
        // Returns false no matter which entity is passed in.
        return false;
    }
}
