/*
 * Renders VFXMoltenGroupProjectileEntity through Modelvfxenity with the same vfxenity.png texture
 * as the other effect renderers, and gives the base renderer a 0f shadow size.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXMoltenGroupProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXMoltenGroupProjectileRenderer extends MobRenderer<VFXMoltenGroupProjectileEntity, Modelvfxenity<VFXMoltenGroupProjectileEntity>> {
    public VFXMoltenGroupProjectileRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXMoltenGroupProjectileEntity entity, PoseStack poseStack, float f) {
        // Sets a 0.01 scale on all three axes and does not call the base hook, which leaves the
        // model drawn at one hundredth of its size.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXMoltenGroupProjectileEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXMoltenGroupProjectileEntity entity) {
        // Always false, and the entity passed in is never read.
        return false;
    }
}
