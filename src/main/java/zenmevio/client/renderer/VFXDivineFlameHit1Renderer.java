/*
 * Renders VFXDivineFlameHit1Entity with the common Modelvfxenity model and the fixed vfxenity.png
 * texture, and passes a shadow size of 0f to the base renderer.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXDivineFlameHit1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXDivineFlameHit1Renderer extends MobRenderer<VFXDivineFlameHit1Entity, Modelvfxenity<VFXDivineFlameHit1Entity>> {
    public VFXDivineFlameHit1Renderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXDivineFlameHit1Entity entity, PoseStack poseStack, float f) {
        // Multiplies every axis by 0.01 and skips the base hook, so a part that would be 1 block
        // wide comes out 0.01 wide.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXDivineFlameHit1Entity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXDivineFlameHit1Entity entity) {
        // False for any entity.
        return false;
    }
}
