/*
 * Draws QuestBoardItemTileEntity with GeckoLib's block renderer, taking geometry, animation and
 * texture from a QuestBoardItemBlockModel.
 */
package zenmevio.block.renderer;

import zenmevio.block.entity.QuestBoardItemTileEntity;
import zenmevio.block.model.QuestBoardItemBlockModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class QuestBoardItemTileRenderer extends GeoBlockRenderer<QuestBoardItemTileEntity> {
	public QuestBoardItemTileRenderer() {
		// Each renderer builds its own model instance.
		super(new QuestBoardItemBlockModel());
	}

	@Override
	public RenderType getRenderType(QuestBoardItemTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument goes unused; the texture is looked up again from the animatable.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
