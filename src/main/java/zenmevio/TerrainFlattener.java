/*
 * Removes the top layer of soft blocks over a disc around a point, without drops. For each column
 * inside the circle, it finds the highest non-air block, steps below surface plants, and breaks
 * the block if its hardness is in range.
 */
package zenmevio;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TerrainFlattener {
    /**
     * A radius of 0 touches only the centre column; a negative radius runs the loops zero times.
     */
    public static void destroyOneLayerAround(ServerLevel level, BlockPos center, int radius) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // With radius 2, offset (1, 1) is kept since 2 ≤ 4, but (1, 2) is dropped since 5
                // > 4.
                if (dx * dx + dz * dz <= radius * radius) { // Circular area
                    int x = center.m_123341_() + dx;
                    int z = center.m_123343_() + dz;
                    // Each column is scanned on its own, so the flattening follows uneven ground
                    // instead of using the centre's height.
                    int topY = getTopSolidY(level, x, z);
                    BlockPos targetPos = new BlockPos(x, topY, z);

                    BlockState state = level.m_8055_(targetPos);

                    // Plants on the surface: target the block beneath them instead
                    if (isDecorativeSurfaceBlock(state)) {
                        // Targets the block under the plant; the plant itself is not what gets
                        // broken here.
                        targetPos = targetPos.m_7495_(); // Go one more down
                        state = level.m_8055_(targetPos);
                    }

                    // Basic minable check using block hardness (simplified)
                    float hardness = state.m_60800_(level, targetPos);
                    // Negative hardness is skipped; a block of hardness 0.5 breaks and one of 3.0
                    // stays.
                    if (!state.m_60795_() && hardness >= 0 && hardness < 2.5F) {
                        level.m_46961_(targetPos, false); // Breaks without drops
                    }
                }
            }
        }
    }

    private static int getTopSolidY(Level level, int x, int z) {
        int maxY = level.m_151558_();
        // Scans down from just under m_151558_ to m_141937_ inclusive and returns the first block
        // that is not m_60795_.
        for (int y = maxY - 1; y >= level.m_141937_(); y--) {
            BlockPos pos = new BlockPos(x, y, z);
            if (!level.m_8055_(pos).m_60795_()) {
                return y;
            }
        }
        // Reached only when every scanned block passed m_60795_; the caller's m_60795_ check then
        // leaves that position alone.
        return level.m_141937_(); // fallback in case everything is air
    }

    private static boolean isDecorativeSurfaceBlock(BlockState state) {
        return state.m_60713_(Blocks.f_50034_) ||
                state.m_60713_(Blocks.f_50359_) ||
                state.m_204336_(BlockTags.f_13041_) ||
                state.m_60713_(Blocks.f_50035_) ||
                state.m_60713_(Blocks.f_50360_) ||
                state.m_60713_(Blocks.f_50036_);
    }

}
