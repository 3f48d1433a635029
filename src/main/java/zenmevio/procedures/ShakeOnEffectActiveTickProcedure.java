/*
 * On the client side only, triggers a screen shake with arguments 1 and 2.
 */
package zenmevio.procedures;

import zenmevio.ScreenShake;

import net.minecraft.world.level.LevelAccessor;

public class ShakeOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world) {
		if (world.m_5776_()) {
			ScreenShake.triggerShake(1, 2);
		}
	}
}
