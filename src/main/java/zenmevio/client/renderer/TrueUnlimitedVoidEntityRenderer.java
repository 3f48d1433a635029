/*
 * Renders TrueUnlimitedVoidEntityEntity on the client with a Modelvfxenity model and the vfxenity
 * texture. Its setup matches the other Modelvfxenity renderers here: a zero shadow radius, a 0.01
 * factor passed through the pose stack, and a constant false from m_5933_.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.TrueUnlimitedVoidEntityEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TrueUnlimitedVoidEntityRenderer extends MobRenderer<TrueUnlimitedVoidEntityEntity, Modelvfxenity<TrueUnlimitedVoidEntityEntity>> {

	public TrueUnlimitedVoidEntityRenderer(EntityRendererProvider.Context renderManagerIn) {
		// The context supplies the part for Modelvfxenity.LAYER_LOCATION, which the new model is
		// built from. The trailing 0.0f is the shadow radius.
		super(renderManagerIn, new Modelvfxenity<TrueUnlimitedVoidEntityEntity>(renderManagerIn.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0.0f);
	}

	@Override
	public ResourceLocation m_5478_(TrueUnlimitedVoidEntityEntity entity) {
		// The same zenmevio texture is returned for every entity of this type, whatever its state.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(TrueUnlimitedVoidEntityEntity entity, PoseStack poseStack, float f) {
		// Passes 0.01 on x, y and z alike, ignoring both the entity and f.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}
	
	@Override
    protected boolean m_5933_(TrueUnlimitedVoidEntityEntity entity) {
        // Gives false for every entity, overriding whatever MobRenderer would return.
        return false;
    }
}
