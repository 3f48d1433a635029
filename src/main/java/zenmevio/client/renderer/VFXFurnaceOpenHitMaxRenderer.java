/*
 * Draws VFXFurnaceOpenHitMaxEntity with Modelvfxenity and the vfxenity.png texture used by the
 * other effect renderers, and gives the base renderer a shadow size of 0f.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXFurnaceOpenHitMaxEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXFurnaceOpenHitMaxRenderer extends MobRenderer<VFXFurnaceOpenHitMaxEntity, Modelvfxenity<VFXFurnaceOpenHitMaxEntity>> {
    public VFXFurnaceOpenHitMaxRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXFurnaceOpenHitMaxEntity entity, PoseStack poseStack, float f) {
        // Replaces the base scale hook with a 0.01 scale on every axis, so each dimension ends up
        // a hundred times smaller.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXFurnaceOpenHitMaxEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXFurnaceOpenHitMaxEntity entity) {
        // False whatever entity is given.
        return false;
    }
}
