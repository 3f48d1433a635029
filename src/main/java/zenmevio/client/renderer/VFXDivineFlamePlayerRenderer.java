/*
 * Draws VFXDivineFlamePlayerEntity through Modelvfxenity and a texture path it shares with the
 * other effect renderers, and gives the base renderer a 0f shadow size.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXDivineFlamePlayerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXDivineFlamePlayerRenderer extends MobRenderer<VFXDivineFlamePlayerEntity, Modelvfxenity<VFXDivineFlamePlayerEntity>> {
    public VFXDivineFlamePlayerRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXDivineFlamePlayerEntity entity, PoseStack poseStack, float f) {
        // Scales uniformly to 0.01 in place of the base hook, so every dimension shrinks a
        // hundredfold.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXDivineFlamePlayerEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXDivineFlamePlayerEntity entity) {
        // Always false, and the entity argument is never read.
        return false;
    }
}
