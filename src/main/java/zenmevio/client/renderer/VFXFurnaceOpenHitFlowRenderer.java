/*
 * Renders VFXFurnaceOpenHitFlowEntity through Modelvfxenity with the same texture as the other
 * effect renderers, and passes 0f as the base renderer's shadow size.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXFurnaceOpenHitFlowEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXFurnaceOpenHitFlowRenderer extends MobRenderer<VFXFurnaceOpenHitFlowEntity, Modelvfxenity<VFXFurnaceOpenHitFlowEntity>> {
    public VFXFurnaceOpenHitFlowRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXFurnaceOpenHitFlowEntity entity, PoseStack poseStack, float f) {
        // Overrides the scale hook without calling the base one and sets 0.01 on each axis, so a
        // part 3 blocks tall is drawn 0.03 tall.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXFurnaceOpenHitFlowEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXFurnaceOpenHitFlowEntity entity) {
        // Returns false and never reads the entity.
        return false;
    }
}
