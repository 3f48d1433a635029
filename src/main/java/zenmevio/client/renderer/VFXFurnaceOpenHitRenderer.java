/*
 * Renders VFXFurnaceOpenHitEntity with the shared Modelvfxenity model and one fixed texture, and
 * passes 0f to the base renderer as the shadow size.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXFurnaceOpenHitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXFurnaceOpenHitRenderer extends MobRenderer<VFXFurnaceOpenHitEntity, Modelvfxenity<VFXFurnaceOpenHitEntity>> {
    public VFXFurnaceOpenHitRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXFurnaceOpenHitEntity entity, PoseStack poseStack, float f) {
        // Applies 0.01 to x, y and z without the base hook, so a part 2 blocks long shows as 0.02
        // blocks long.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXFurnaceOpenHitEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXFurnaceOpenHitEntity entity) {
        // Always returns false for this entity type.
        return false;
    }
}
