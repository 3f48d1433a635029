package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the Celestial Opera domain block; CelestialOperaBlockRenderer draws it. It
 * holds no data.
 */
public class CelestialOperaDomainBlockBlockEntity extends BlockEntity {
	public CelestialOperaDomainBlockBlockEntity(BlockPos pos, BlockState state) {
		// The type comes from a registry supplier, so building this before block-entity
		// registration completes throws.
		super(ZenmevioModBlockEntities.CELESTIAL_OPERA_DOMAIN_BLOCK.get(), pos, state);
	}
}
