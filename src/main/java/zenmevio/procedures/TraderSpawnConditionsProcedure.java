/*
 * Decides whether a trader may spawn by combining a random roll, a dimension check and a
 * world-wide setting.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class TraderSpawnConditionsProcedure {
	public static boolean execute(LevelAccessor world) {
		// The roll runs on every call; the other checks run only when it yields 1. An accessor
		// that is neither Level nor WorldGenLevel counts as Level.f_46428_ and passes, and
		// DisableMobSpawning must be false.
		return Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1 && ((world instanceof Level _lvl61 ? _lvl61.m_46472_() : world instanceof WorldGenLevel _wgl61 ? _wgl61.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_ && !(ZenmevioModVariables.MapVariables.get(world).DisableMobSpawning));
	}
}
