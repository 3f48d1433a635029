/*
 * Renders VFXImmensePunchEntity with the Modelvfxenity model and the texture shared by the other
 * effect renderers, and gives the base renderer 0f as the shadow size.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXImmensePunchEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXImmensePunchRenderer extends MobRenderer<VFXImmensePunchEntity, Modelvfxenity<VFXImmensePunchEntity>> {
    public VFXImmensePunchRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXImmensePunchEntity entity, PoseStack poseStack, float f) {
        // Sets 0.01 on each axis in place of the base hook, so a part that would be 1 block across
        // is drawn 0.01 across.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXImmensePunchEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXImmensePunchEntity entity) {
        // Returns false regardless of the entity.
        return false;
    }
}
