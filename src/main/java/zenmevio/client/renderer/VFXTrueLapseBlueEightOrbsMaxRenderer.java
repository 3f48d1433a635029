/*
 * Draws VFXTrueLapseBlueEightOrbsMaxEntity with the same mesh, texture, 0.01 scale and zero shadow
 * radius as the other Modelvfxenity renderers here; only the entity type differs.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXTrueLapseBlueEightOrbsMaxEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXTrueLapseBlueEightOrbsMaxRenderer extends MobRenderer<VFXTrueLapseBlueEightOrbsMaxEntity, Modelvfxenity<VFXTrueLapseBlueEightOrbsMaxEntity>> {
    public VFXTrueLapseBlueEightOrbsMaxRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own model, built from the part baked for
        // Modelvfxenity.LAYER_LOCATION.
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    protected void m_7546_(VFXTrueLapseBlueEightOrbsMaxEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    /**
     * Returns the same path for every entity; the argument only fixes the generic type.
     */
    public ResourceLocation m_5478_(VFXTrueLapseBlueEightOrbsMaxEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    protected boolean m_5933_(VFXTrueLapseBlueEightOrbsMaxEntity entity) {
        return false;
    }
}
