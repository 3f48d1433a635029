/*
 * Draws QuestBoardItemDisplayItem with GeckoLib's item renderer, taking geometry and animation
 * from a QuestBoardItemDisplayModel.
 */
package zenmevio.block.renderer;

import zenmevio.block.display.QuestBoardItemDisplayItem;
import zenmevio.block.model.QuestBoardItemDisplayModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class QuestBoardItemDisplayItemRenderer extends GeoItemRenderer<QuestBoardItemDisplayItem> {
	public QuestBoardItemDisplayItemRenderer() {
		// That model supplies every resource path this renderer uses.
		super(new QuestBoardItemDisplayModel());
	}

	@Override
	public RenderType getRenderType(QuestBoardItemDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and resolves the texture again from the animatable before
		// wrapping it.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
