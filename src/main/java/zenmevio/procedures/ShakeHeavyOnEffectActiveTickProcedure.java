/*
 * On the client side only, triggers a screen shake with arguments 5 and 2.
 */
package zenmevio.procedures;

import zenmevio.ScreenShake;

import net.minecraft.world.level.LevelAccessor;

public class ShakeHeavyOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world) {
		if (world.m_5776_()) {
			ScreenShake.triggerShake(5, 2);
		}
	}
}
