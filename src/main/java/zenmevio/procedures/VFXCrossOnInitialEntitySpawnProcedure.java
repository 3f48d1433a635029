/*
 * At spawn, stores a random size factor from 0.9 up to but not including 1.5 in "CrossRandomSize",
 * where the visual scale procedure reads it.
 */
package zenmevio.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class VFXCrossOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("CrossRandomSize", (Mth.nextDouble(RandomSource.create(), 0.9, 1.5)));
	}
}
