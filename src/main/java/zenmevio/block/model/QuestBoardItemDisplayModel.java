/*
 * Gives GeckoLib the animation, geometry and texture locations used when QuestBoardItemDisplayItem
 * is drawn, within the zenmevio namespace.
 */
package zenmevio.block.model;

import zenmevio.block.display.QuestBoardItemDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class QuestBoardItemDisplayModel extends GeoModel<QuestBoardItemDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(QuestBoardItemDisplayItem animatable) {
		// All three paths match QuestBoardItemBlockModel, so the display item and the placed block
		// share assets.
		return new ResourceLocation("zenmevio", "animations/quest_board.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(QuestBoardItemDisplayItem animatable) {
		return new ResourceLocation("zenmevio", "geo/quest_board.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(QuestBoardItemDisplayItem entity) {
		return new ResourceLocation("zenmevio", "textures/block/quest_boardtextrure.png");
	}
}
