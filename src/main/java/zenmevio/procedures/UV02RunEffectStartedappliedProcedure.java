/*
 * Sets the base value of the ForgeMod.STEP_HEIGHT_ADDITION attribute to 1 when the UV02 run effect
 * starts; the expiry procedure sets it back to 0, and the cast requires a LivingEntity.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeMod;

public class UV02RunEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
	}
}
