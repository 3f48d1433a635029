/*
 * Draws VFXHollowNukeEntity through Modelvfxenity and the vfxenity.png texture, and the
 * constructor passes a shadow size of 0f.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXHollowNukeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXHollowNukeRenderer extends MobRenderer<VFXHollowNukeEntity, Modelvfxenity<VFXHollowNukeEntity>> {
    public VFXHollowNukeRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }
    @Override
    protected void m_7546_(VFXHollowNukeEntity entity, PoseStack poseStack, float f) {
        // Shrinks the model by a uniform 0.01 and does not call the base hook, so it is drawn a
        // hundredfold smaller on every axis.
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }
    @Override
    public ResourceLocation m_5478_(VFXHollowNukeEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    @Override
    protected boolean m_5933_(VFXHollowNukeEntity entity) {
        // False for every entity passed in.
        return false;
    }
}
