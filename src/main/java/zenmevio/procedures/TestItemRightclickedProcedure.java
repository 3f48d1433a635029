/*
 * Clears a 19-block cube centred on (x, y, z). Each position gets Blocks.f_50016_ default state
 * written with flag 3, and nothing is written while world.m_5776_() returns true.
 */
package zenmevio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TestItemRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		int radius = 9;
	
		// The depth equals the radius, so each offset runs from -9 to 9 and the loops visit 19 ×
		// 19 × 19 = 6,859 positions.
		int depth = radius;

		for (int dy = -depth; dy <= depth; dy++) {
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					if (!world.m_5776_()) {
						BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
						BlockState blockState = world.m_8055_(pos);
						
						// Replace fluids with air
						if (!blockState.m_60819_().m_76178_()) {
							world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						}
						
						// Replace every block in the cube with air
						world.m_7731_(BlockPos.m_274561_(x + dx, y + dy, z + dz), Blocks.f_50016_.m_49966_(), 3);
					}
				}
			}
		}
	}
}
