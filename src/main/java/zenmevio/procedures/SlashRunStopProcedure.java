/*
 * Ends the slash run by clearing "SlashRunBool" and "SlashRunNum" and setting the base step-height
 * addition to 0.75. It then starts an ability cooldown of 15. The entity must be a LivingEntity,
 * because the attribute access casts it without a check.
 */
package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

public class SlashRunStopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("SlashRunBool", false);
		entity.getPersistentData().m_128347_("SlashRunNum", 0);
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0.75);
		AbilityCooldownSetProcedure.execute(world, entity, 15);
	}
}
