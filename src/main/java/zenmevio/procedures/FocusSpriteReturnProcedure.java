package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class FocusSpriteReturnProcedure {
	/**
	 * The frame of the gauge sprite beside the bar: the entity's Focus points. A null entity reads
	 * as 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Focus is returned as stored, without rounding or clamping.
		return (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus;
	}
}
