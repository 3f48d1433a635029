/*
 * Displays VFXDivineflamestartEntity with the shared Modelvfxenity model and the vfxenity.png
 * texture, and sets the shadow size to 0f in the constructor.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXDivineflamestartEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXDivineflamestartRenderer extends MobRenderer<VFXDivineflamestartEntity, Modelvfxenity<VFXDivineflamestartEntity>> {
    public VFXDivineflamestartRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXDivineflamestartEntity entity, PoseStack poseStack, float f) {
        // Multiplies all three axes by 0.01 and skips the base hook, which shrinks the model to a
        // hundredth of the size it would be drawn at.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXDivineflamestartEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXDivineflamestartEntity entity) {
        // Gives false for every entity, with no checks.
        return false;
    }
}
