package zenmevio.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import zenmevio.block.entity.MalevolentShirneBlockBlockEntity;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * Draws the Malevolent Shrine block, whose own model is invisible, as a full cube showing the
 * starfield of the end portal render type on all six faces.
 */
public class MalevolentShirneBlockRenderer implements BlockEntityRenderer<MalevolentShirneBlockBlockEntity> {
	public MalevolentShirneBlockRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void m_6922_(MalevolentShirneBlockBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Vertices go through the current pose as is, so 0 to 1 on each axis spans exactly this
		// block.
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_173239_());
		// South, north, east, west, down and up, each wound to face outward.
		renderFace(pose, consumer, 0.0F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
		renderFace(pose, consumer, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		// East face: corners (1,1,0), (1,1,1), (1,0,1), (1,0,0).
		renderFace(pose, consumer, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F);
		renderFace(pose, consumer, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F);
		renderFace(pose, consumer, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F);
		renderFace(pose, consumer, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F);
	}

	/**
	 * Emits one quad. Corners 1 and 4 take x0 and corners 2 and 3 take x1. Corners 1 and 2 take y0
	 * and corners 3 and 4 take y1. Each corner has its own z. A face lying in an x or y plane
	 * passes equal x0 and x1, or equal y0 and y1.
	 */
	private static void renderFace(Matrix4f pose, VertexConsumer consumer, float x0, float x1, float y0, float y1, float z0, float z1, float z2, float z3) {
		consumer.m_252986_(pose, x0, y0, z0).m_5752_();
		consumer.m_252986_(pose, x1, y0, z1).m_5752_();
		consumer.m_252986_(pose, x1, y1, z2).m_5752_();
		consumer.m_252986_(pose, x0, y1, z3).m_5752_();
	}
}
