/*
 * Renders VFXDismantlingScissorsCutEntity through Modelvfxenity with the vfxenity.png texture, and
 * the constructor gives the base renderer 0f as the shadow size.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXDismantlingScissorsCutEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXDismantlingScissorsCutRenderer extends MobRenderer<VFXDismantlingScissorsCutEntity, Modelvfxenity<VFXDismantlingScissorsCutEntity>> {
    public VFXDismantlingScissorsCutRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXDismantlingScissorsCutEntity entity, PoseStack poseStack, float f) {
        // Sets a 0.01 scale on x, y and z in place of the base hook, so the model is drawn at one
        // hundredth of the size it would otherwise have.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXDismantlingScissorsCutEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXDismantlingScissorsCutEntity entity) {
        // Always false, so this answer never depends on the entity.
        return false;
    }
}
