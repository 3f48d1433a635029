/*
 * Sets up idle-death-gamble state: JackpotNum1, JackpotNum2 and JackpotNum3 become 1, 2 and 3 in
 * the player-variables capability, followed by a random roll and two zeroed counters in persistent
 * data.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class IdleDeathGambleEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			// The ifPresent call skips both the write and the sync when the entity has no
			// capability. Such entities still receive the three persistent-data keys below.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.JackpotNum1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.JackpotNum2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 3;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.JackpotNum3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both bounds are inclusive, so the stored roll is one of the seven whole numbers 0 to 6.
		entity.getPersistentData().m_128347_("IdleDeathGambleRandNum", Mth.m_216271_(RandomSource.m_216327_(), 0, 6));
		entity.getPersistentData().m_128347_("IdleDeathGambleNum", 0);
		entity.getPersistentData().m_128347_("IdleDeathGambleNumRotations", 0);
	}
}
