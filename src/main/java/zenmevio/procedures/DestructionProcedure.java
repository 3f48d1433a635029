/*
 * When the world's WorldDestruction flag is set, walks every integer offset inside an ellipsoid
 * around (x, y, z) and rewrites the blocks there. While m_5776_ is false, each inside position is
 * first set to Blocks.f_50016_ if its m_60819_().m_76178_() check is false. A random roll may then
 * fire level event 2001 and set the block again, provided its m_60800_ value is above 0 and at
 * most hardness.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class DestructionProcedure {
	/**
	 * radiusz sets the radius on both x and z, and radiusy sets the vertical one. Each is
	 * truncated to int and reduced by 1, so radiusz 4 scans x and z offsets from -3 to 3.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double hardness, double probability,
			double radiusy, double radiusz) {
		if ((ZenmevioModVariables.MapVariables.get(world)).WorldDestruction) {
			{
				int horizontalRadiusSphere = (int) radiusz - 1;
				int verticalRadiusSphere = (int) radiusy - 1;

				class SphereWorker {
					private int i, xi, zi;
					private int xc, yc, zc;

					SphereWorker(int i, int xi, int zi) {
						this.i = i;
						this.xi = xi;
						this.zi = zi;
					}

					public void work() {
						// Offsets are scaled by the radii, so with horizontal 3 and vertical 2 the
						// offset (2, 1, 0) gives 4/9 + 1/4 = 0.69 and is inside. A radius of 0
						// divides 0 by 0, giving NaN, so the comparison fails and nothing is
						// changed.
						double sphereDistanceSq = ((xi * xi) / ((double) horizontalRadiusSphere * horizontalRadiusSphere))
								+ ((i * i) / ((double) verticalRadiusSphere * verticalRadiusSphere))
								+ ((zi * zi) / ((double) horizontalRadiusSphere * horizontalRadiusSphere));
						if (sphereDistanceSq <= 1) {
							xc = xi;
							yc = i;
							zc = zi;
							if (!(world.m_5776_())) {
								BlockPos _bp = BlockPos.m_274561_(x + xc, y + yc, z + zc);
								BlockState _bs = world.m_8055_(_bp);
								if (!(_bs.m_60819_().m_76178_())) {
									world.m_7731_(_bp, Blocks.f_50016_.m_49966_(), 3);
								}
							}
							// The hardness test rereads the block state, so it sees whatever the
							// first step left at that position.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) probability) == 1) {
								if (hardness >= world
										.m_8055_(BlockPos.m_274561_(x + xc, y + yc, z + zc)).m_60800_(world,
												BlockPos.m_274561_(x + xc, y + yc, z + zc))
										&& 0.0F < world
												.m_8055_(BlockPos.m_274561_(x + xc, y + yc, z + zc)).m_60800_(world,
														BlockPos.m_274561_(x + xc, y + yc, z + zc))) {
									if (!(world.m_5776_())) {
										world.m_46796_(2001, BlockPos.m_274561_(x + xc, y + yc, z + zc),
												Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + xc, y + yc, z + zc))));
										world.m_7731_(BlockPos.m_274561_(x + xc, y + yc, z + zc),
												Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
				for (int index0 = 0, yi = -verticalRadiusSphere; index0 < (verticalRadiusSphere * 2) + 1; index0++,
						yi++) {
					for (int index1 = 0, xii = -horizontalRadiusSphere; index1 < (horizontalRadiusSphere * 2)
							+ 1; index1++, xii++) {
						for (int index2 = 0, zii = -horizontalRadiusSphere; index2 < (horizontalRadiusSphere * 2)
								+ 1; index2++, zii++) {
							new SphereWorker(yi, xii, zii).work();
						}
					}
				}
			}
		}
	}
}
