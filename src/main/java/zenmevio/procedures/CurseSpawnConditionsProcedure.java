/*
 * Spawn check that passes in the Overworld or the Nether, unless the world's DisableMobSpawning
 * flag is set.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class CurseSpawnConditionsProcedure {
	public static boolean execute(LevelAccessor world) {
		// A world that is neither a Level nor a WorldGenLevel is treated as the Overworld, so it
		// passes the dimension test.
		return (Level.NETHER == (world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD)
				|| Level.OVERWORLD == (world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD))
				&& !(ZenmevioModVariables.MapVariables.get(world).DisableMobSpawning);
	}
}
