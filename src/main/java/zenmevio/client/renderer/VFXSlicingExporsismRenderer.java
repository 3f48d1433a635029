/*
 * Renders VFXSlicingExporsismEntity through MobRenderer with the Modelvfxenity model, one fixed
 * texture and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXSlicingExporsismEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXSlicingExporsismRenderer extends MobRenderer<VFXSlicingExporsismEntity, Modelvfxenity<VFXSlicingExporsismEntity>> {
	public VFXSlicingExporsismRenderer(EntityRendererProvider.Context context) {
		// The model is baked once from Modelvfxenity.LAYER_LOCATION and reused for all entities
		// this renderer draws; 0f gives no shadow.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXSlicingExporsismEntity entity) {
		// A constant path, so every entity of this type gets the same texture.
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXSlicingExporsismEntity entity, PoseStack poseStack, float f) {
		// The same 0.01 is passed as each argument; the entity and f are unused.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXSlicingExporsismEntity entity) {
		// Always false.
		return false;
	}
}
