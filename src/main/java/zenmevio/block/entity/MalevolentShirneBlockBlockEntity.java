package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the Malevolent Shrine block; MalevolentShirneBlockRenderer draws it. It
 * holds no data.
 */
public class MalevolentShirneBlockBlockEntity extends BlockEntity {
	public MalevolentShirneBlockBlockEntity(BlockPos pos, BlockState state) {
		// The type comes from a registry supplier, so building this before block-entity
		// registration completes throws.
		super(ZenmevioModBlockEntities.MALEVOLENT_SHIRNE_BLOCK.get(), pos, state);
	}
}
