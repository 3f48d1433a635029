/*
 * Draws VFXDismantleCobwebEntity with the shared Modelvfxenity model and the vfxenity.png texture,
 * and passes 0f to the base renderer as the shadow size.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXDismantleCobwebEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXDismantleCobwebRenderer extends MobRenderer<VFXDismantleCobwebEntity, Modelvfxenity<VFXDismantleCobwebEntity>> {
    public VFXDismantleCobwebRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXDismantleCobwebEntity entity, PoseStack poseStack, float f) {
        // Scales all three axes to 0.01 without calling the base hook, so a part that would be
        // drawn 2 blocks wide ends up 0.02 blocks wide.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXDismantleCobwebEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXDismantleCobwebEntity entity) {
        // False for every entity, whatever its state.
        return false;
    }
}
