/*
 * Renders VFXParryEntity through MobRenderer with the Modelvfxenity model, a single fixed texture
 * and no shadow.
 */
package zenmevio.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmevio.client.model.Modelvfxenity;
import zenmevio.entity.VFXParryEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VFXParryRenderer extends MobRenderer<VFXParryEntity, Modelvfxenity<VFXParryEntity>> {
	public VFXParryRenderer(EntityRendererProvider.Context context) {
		// The model is baked once from its LAYER_LOCATION and kept for all entities drawn here; 0f
		// is the shadow radius, so no shadow.
		super(context, new Modelvfxenity<>(context.m_174023_(Modelvfxenity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(VFXParryEntity entity) {
		return new ResourceLocation("zenmevio:textures/entities/vfxenity.png");
	}

	@Override
	protected void m_7546_(VFXParryEntity entity, PoseStack poseStack, float f) {
		// The same value, 0.01, goes to all three arguments; the entity and f are unused.
		poseStack.m_85841_(0.01f, 0.01f, 0.01f);
	}

	@Override
	protected boolean m_5933_(VFXParryEntity entity) {
		// Always false, whatever the entity's state.
		return false;
	}
}
