package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the Soul Shrine domain bricks. It holds no data.
 */
public class SoulShrineDomainBricksBlockEntity extends BlockEntity {
	/**
	 * The type is read from its registry entry here, so registration must finish before one is
	 * created.
	 */
	public SoulShrineDomainBricksBlockEntity(BlockPos pos, BlockState state) {
		super(ZenmevioModBlockEntities.SOUL_SHRINE_DOMAIN_BRICKS.get(), pos, state);
	}
}
