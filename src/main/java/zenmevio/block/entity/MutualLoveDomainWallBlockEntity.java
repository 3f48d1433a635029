package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the Mutual Love domain wall. It holds no data.
 */
public class MutualLoveDomainWallBlockEntity extends BlockEntity {
	public MutualLoveDomainWallBlockEntity(BlockPos pos, BlockState state) {
		// The type comes from a registry supplier, so building this before registration completes
		// throws.
		super(ZenmevioModBlockEntities.MUTUAL_LOVE_DOMAIN_WALL.get(), pos, state);
	}
}
