/*
 * Gives VFXdismantlecobwebchantEntity a shadowless MobRenderer that draws the Modelvfxenity mesh
 * at one hundredth scale with the vfxenity texture.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXdismantlecobwebchantEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXdismantlecobwebchantRenderer extends MobRenderer<VFXdismantlecobwebchantEntity, Modelvfxenity<VFXdismantlecobwebchantEntity>> {
    public VFXdismantlecobwebchantRenderer(EntityRendererProvider.Context context) {
        // Sets a zero shadow radius; the model instance belongs to this renderer alone.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Shrinks x, y and z alike by 0.01, so a 30-unit part renders at 0.3.
     */
    protected void m_7546_(VFXdismantlecobwebchantEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    /**
     * The path is fixed; the entity argument plays no part.
     */
    public ResourceLocation m_5478_(VFXdismantlecobwebchantEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    protected boolean m_5933_(VFXdismantlecobwebchantEntity entity) {
        return false;
    }
}
