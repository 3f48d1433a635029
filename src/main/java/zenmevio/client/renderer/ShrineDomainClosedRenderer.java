/*
 * Renders ShrineDomainClosedEntity on the client with a Modelvfxenity model and the vfxenity
 * texture. It uses a shadow radius of 0, applies a fixed 0.01 factor through the pose stack in
 * m_7546_, and answers false from m_5933_.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.ShrineDomainClosedEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShrineDomainClosedRenderer extends MobRenderer<ShrineDomainClosedEntity, Modelvfxenity<ShrineDomainClosedEntity>> {

	public ShrineDomainClosedRenderer(EntityRendererProvider.Context renderManagerIn) {
		// The model is built from the part the context returns for Modelvfxenity.LAYER_LOCATION.
		// The final 0.0f is MobRenderer's shadow radius.
		super(renderManagerIn, new Modelvfxenity<ShrineDomainClosedEntity>(renderManagerIn.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0.0f);
	}

	@Override
	public ResourceLocation m_5478_(ShrineDomainClosedEntity entity) {
		// Every entity of this type gets the same texture. In the location string, "zenmevio"
		// before the colon is the namespace and the rest is the path.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(ShrineDomainClosedEntity entity, PoseStack poseStack, float f) {
		// The entity and f are ignored, so the same 0.01 goes to x, y and z on every call.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
    protected boolean m_5933_(ShrineDomainClosedEntity entity) {
        // Answers false for any entity, whatever its state.
        return false;
    }
}
