package zenmevio.procedures;

import zenmevio.entity.DomainExpansionEntityEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class DomainExpansionUpperProcedure {
	/**
	 * Hands the floor and wall blocks to a nearby domain entity, which then replaces the blocks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState DomainBlockFloor, BlockState DomainBlockWall) {
		if (world instanceof ServerLevel _level) {
			// A missing block state leaves every domain entity untouched.
			if (DomainBlockFloor == null || DomainBlockWall == null) {
				return;
			}
			// Iterates over all entities in the server level, so cost grows with the total entity
			// count.
			for (Entity entityiterator : _level.m_8583_()) {
				// Check if the entity is an instance of DomainExpansionEntityEntity
				if (entityiterator instanceof DomainExpansionEntityEntity _domainEntity) {
					// Calculate the squared distance between the entity and the coordinates
					double _distToSq = entityiterator.m_20275_(x, y, z);
					// 2500 is 50 squared, so this compares squared distance against 50 blocks
					// without taking a square root. Whichever matching entity the iteration
					// reaches first is the one used, not necessarily the nearest.
					if (_distToSq < 2500.0) { // If the distance is less than 50 blocks
						// Start block replacement
						_domainEntity.startBlockReplacement(DomainBlockFloor, DomainBlockWall);
						// Only the first matching entity is used
						break;
					}
				}
			}
		}
	}
}
