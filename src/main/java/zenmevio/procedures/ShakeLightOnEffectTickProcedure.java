/*
 * On the client side only, triggers a screen shake with arguments 0.09 and 2.
 */
package zenmevio.procedures;

import zenmevio.ScreenShake;

import net.minecraft.world.level.LevelAccessor;

public class ShakeLightOnEffectTickProcedure {
	public static void execute(LevelAccessor world) {
		if (world.m_5776_()) {
			ScreenShake.triggerShake(0.09f, 2);
		}
	}
}
