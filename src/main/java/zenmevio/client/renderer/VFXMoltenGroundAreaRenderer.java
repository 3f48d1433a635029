/*
 * Draws VFXMoltenGroundAreaEntity with the common Modelvfxenity model and the vfxenity.png
 * texture, and passes a shadow size of 0f to the base renderer.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXMoltenGroundAreaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXMoltenGroundAreaRenderer extends MobRenderer<VFXMoltenGroundAreaEntity, Modelvfxenity<VFXMoltenGroundAreaEntity>> {
    public VFXMoltenGroundAreaRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXMoltenGroundAreaEntity entity, PoseStack poseStack, float f) {
        // Multiplies every axis by 0.01 and skips the base hook, so a part 4 blocks wide is drawn
        // 0.04 blocks wide.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXMoltenGroundAreaEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXMoltenGroundAreaEntity entity) {
        // Returns false for every entity, with no checks.
        return false;
    }
}
