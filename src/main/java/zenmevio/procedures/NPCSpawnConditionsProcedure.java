/*
 * Decides whether this NPC may spawn at a given level.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class NPCSpawnConditionsProcedure {
	public static boolean execute(LevelAccessor world) {
		// This is true only when a roll between 1 and 2 gives 1, the level key equals
		// Level.f_46428_, and DisableMobSpawning is off; a world that is neither Level nor
		// WorldGenLevel falls back to f_46428_ and passes the key test.
		return (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1)
				&& (Level.f_46428_ == (world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_))
				&& !(ZenmevioModVariables.MapVariables.get(world).DisableMobSpawning);
	}
}
