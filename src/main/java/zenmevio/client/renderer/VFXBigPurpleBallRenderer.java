/*
 * Renders VFXBigPurpleBallEntity on the client with a Modelvfxenity model and the vfxenity
 * texture. It has a shadow radius of 0, passes a fixed 0.01 per axis to the pose stack, and
 * answers false from m_5933_.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXBigPurpleBallEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXBigPurpleBallRenderer extends MobRenderer<VFXBigPurpleBallEntity, Modelvfxenity<VFXBigPurpleBallEntity>> {

	public VFXBigPurpleBallRenderer(EntityRendererProvider.Context renderManagerIn) {
		// The model is built from the part the context returns for Modelvfxenity.LAYER_LOCATION.
		// The 0.0f is the shadow radius.
		super(renderManagerIn, new Modelvfxenity<VFXBigPurpleBallEntity>(renderManagerIn.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0.0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXBigPurpleBallEntity entity) {
		// The same zenmevio texture path is returned on every call.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXBigPurpleBallEntity entity, PoseStack poseStack, float f) {
		// A uniform 0.01 is applied on each axis, ignoring the entity and f.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}
	
	@Override
    protected boolean m_5933_(VFXBigPurpleBallEntity entity) {
        // Always false, independent of the entity's state.
        return false;
    }
}
