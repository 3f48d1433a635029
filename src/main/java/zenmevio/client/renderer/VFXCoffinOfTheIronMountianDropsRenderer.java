/*
 * Renders VFXCoffinOfTheIronMountianDropsEntity on the client with a Modelvfxenity model and the
 * vfxenity texture. As with the other Modelvfxenity renderers in this document, it sets the shadow
 * radius to 0, passes 0.01 on every axis to the pose stack, and returns false from m_5933_.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXCoffinOfTheIronMountianDropsEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXCoffinOfTheIronMountianDropsRenderer extends MobRenderer<VFXCoffinOfTheIronMountianDropsEntity, Modelvfxenity<VFXCoffinOfTheIronMountianDropsEntity>> {

	public VFXCoffinOfTheIronMountianDropsRenderer(EntityRendererProvider.Context renderManagerIn) {
		// The new Modelvfxenity comes from the part the context returns for its LAYER_LOCATION.
		// The last argument, 0.0f, is the shadow radius given to MobRenderer.
		super(renderManagerIn, new Modelvfxenity<VFXCoffinOfTheIronMountianDropsEntity>(renderManagerIn.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0.0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXCoffinOfTheIronMountianDropsEntity entity) {
		// The texture is one fixed location in the "zenmevio" namespace, the same for every entity
		// of this type.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXCoffinOfTheIronMountianDropsEntity entity, PoseStack poseStack, float f) {
		// The same 0.01 is passed on x, y and z, whatever the entity or f.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}
	
	@Override
    protected boolean m_5933_(VFXCoffinOfTheIronMountianDropsEntity entity) {
        // Returns false without reading the entity.
        return false;
    }
}
