/*
 * Draws VFXfugahitEntity with the Modelvfxenity model baked from its layer, shrunk to 1%, textured
 * with vfxenity.png and casting no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXfugahitEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXfugahitRenderer extends MobRenderer<VFXfugahitEntity, Modelvfxenity<VFXfugahitEntity>> {
    public VFXfugahitRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvfxenity(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
    }

    /**
     * Applies a uniform 0.01 factor, so 400 model units come out as 4.
     */
    protected void m_7546_(VFXfugahitEntity entity, PoseStack poseStack, float particalTickTime) {
        poseStack.m_85841_(0.01f, 0.01f, 0.01f);
    }

    
    /**
     * Uses the same texture for every entity of this type.
     */
    public ResourceLocation m_5478_(VFXfugahitEntity entity) {
        return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
    }
    
    /**
     * Returns false no matter which entity is passed.
     */
    protected boolean m_5933_(VFXfugahitEntity entity) {
        return false;
    }
}
