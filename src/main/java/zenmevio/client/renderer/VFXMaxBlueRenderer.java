/*
 * Renders VFXMaxBlueEntity with Modelvfxenity and one fixed texture shared with the other effect
 * renderers, and sets the shadow size to 0f.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXMaxBlueEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXMaxBlueRenderer extends MobRenderer<VFXMaxBlueEntity, Modelvfxenity<VFXMaxBlueEntity>> {
    public VFXMaxBlueRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXMaxBlueEntity entity, PoseStack poseStack, float f) {
        // Applies a uniform 0.01 scale in place of the base hook, so each dimension shrinks a
        // hundredfold.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXMaxBlueEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXMaxBlueEntity entity) {
        // False for any entity given.
        return false;
    }
}
