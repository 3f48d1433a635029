/*
 * Ties a placed block to its registered block entity type and keeps one GeckoLib cache per
 * instance for the library to read when the block is drawn.
 */
package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib block entity (QuestBoardItemBlockModel, QuestBoardItemTileRenderer). No animation
 * controller is registered, so the model is drawn in its rest pose.
 */
public class QuestBoardItemTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Built once from this instance, so animation state stays bound to this block entity.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public QuestBoardItemTileEntity(BlockPos pos, BlockState state) {
		super(ZenmevioModBlockEntities.QUEST_BOARD_ITEM.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the same field every call; a new cache here would lose whatever state GeckoLib
		// stored.
		return this.cache;
	}
}
