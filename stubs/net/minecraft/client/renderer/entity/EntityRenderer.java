// Stand-in for Minecraft's EntityRenderer: not the real game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher f_114476_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.f_114476_ = context.m_174022_();
	}

	/** render(entity, yaw, partialTick, pose, buffers, light) */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
	}

	/** getTextureLocation */
	public abstract ResourceLocation m_5478_(T entity);

	/** getBlockLightLevel */
	protected int m_6086_(T entity, BlockPos pos) {
		// This stub always gives 15, where Minecraft gives 15 only to a burning entity and
		// otherwise reads the block light at the position.
		return 15;
	}
}
