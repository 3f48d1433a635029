// Stand-in for Minecraft's LivingEntityRenderer: not the real game. Rendering scales, rotates and
// draws the model into the buffer of the entity's texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	/** model */
	protected M f_115290_;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
	}

	/** getModel */
	public M m_7200_() {
		return f_115290_;
	}

	/** getOverlayCoords */
	public static int m_115338_(LivingEntity entity, float whiteOverlay) {
		// This stub always gives no overlay, where Minecraft packs the white-flash progress and a
		// red tint while the entity is hurt or dying.
		return OverlayTexture.f_118083_;
	}

	/** scale */
	protected void m_7546_(T entity, PoseStack pose, float partialTick) {
	}

	/** setupRotations */
	protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float bodyYaw, float partialTick) {
	}

	/** shouldShowName */
	protected boolean m_5933_(T entity) {
		return false;
	}

	/** render: RenderLivingEvent.Pre (cancelling skips the entity), the model, RenderLivingEvent.Post */
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderLivingEvent.Pre<>(entity, this, partialTick, pose, buffers, light)))
			return;
		pose.m_85836_();
		m_7523_(entity, pose, entity.f_19797_ + partialTick, yaw, partialTick);
		m_7546_(entity, pose, partialTick);
		f_115290_.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, entity.m_146909_());
		// This stub always draws with the entity_solid type, where Minecraft picks the type from
		// the model and from whether the entity is visible.
		f_115290_.m_7695_(pose, buffers.m_6299_(RenderType.m_110446_(m_5478_(entity))), light, m_115338_(entity, 0), 1, 1, 1, 1);
		pose.m_85849_();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderLivingEvent.Post<>(entity, this, partialTick, pose, buffers, light));
	}
}
