/*
 * Supplies GeckoLib with the animation, geometry and texture locations for
 * QuestBoardItemTileEntity, all under the zenmevio namespace.
 */
package zenmevio.block.model;

import zenmevio.block.entity.QuestBoardItemTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class QuestBoardItemBlockModel extends GeoModel<QuestBoardItemTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(QuestBoardItemTileEntity animatable) {
		// The animatable argument is ignored, so every quest board tile entity shares the same
		// asset files.
		return new ResourceLocation("zenmevio", "animations/quest_board.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(QuestBoardItemTileEntity animatable) {
		return new ResourceLocation("zenmevio", "geo/quest_board.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(QuestBoardItemTileEntity animatable) {
		return new ResourceLocation("zenmevio", "textures/block/quest_boardtextrure.png");
	}
}
