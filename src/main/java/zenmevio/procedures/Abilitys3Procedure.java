/*
 * Routes an ability id to a per-range procedure: AbilityToCast, read from the entity's
 * player-variables capability, is tested against nine disjoint inclusive ranges from 57 to 112 in
 * ascending order. Before calling its procedure, every range except 93–94 adds a random whole
 * number from 1 to 8 to InnateMasteryXp and syncs the variables. The value is re-read from the
 * capability for each test, so if a called procedure changes AbilityToCast, a later range can also
 * match during the same call.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Abilitys3Procedure {
	/**
	 * The world and position are handed unchanged to each chosen procedure except the 107–112 one;
	 * only the entity's capability is read here.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no capability to read, so no branch runs.
		if (entity == null)
			return;
		// When the capability is missing, orElse supplies a default PlayerVariables, so the test
		// reads its default AbilityToCast instead of failing; this first range spans twelve ids,
		// most others six.
		if (57 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 68) {
			{
				// The roll comes from a freshly created random source and includes both ends, so 1
				// and 8 are both possible; for example InnateMasteryXp 40 with a roll of 5 gives
				// 45.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ (Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				// The new total was computed from a separate lookup and held in _setval, which the
				// lambda can capture because it is never reassigned; if only the default instance
				// existed above, ifPresent skips the write.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The XP is granted before the procedure runs, so it is added whatever the procedure
			// then does.
			HeavenlyRestrictionAbilitiesProcedure.execute(world, x, y, z, entity);
		}
		// Example: AbilityToCast 70 fails the test above (70 is over 68) and matches here, so
		// StarRageAbiltiesProcedure runs.
		if (69 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 74) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ (Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			StarRageAbiltiesProcedure.execute(world, x, y, z, entity);
		}
		// Both bounds are inclusive: 74 belongs to the previous range and 75 to this one.
		if (75 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 80) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ (Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			DisasterFlamesAbiltiesProcedure.execute(world, x, y, z, entity);
		}
		if (81 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 86) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ (Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			SoulShrineAbilitesProcedure.execute(world, x, y, z, entity);
		}
		if (87 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 92) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ (Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			BloodManipulationAbiltiesProcedure.execute(world, x, y, z, entity);
		}
		// This range is only two ids wide and calls its procedure without adding any
		// InnateMasteryXp.
		if (93 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 94) {
			CurseAccsesoriesAbilitiesProcedure.execute(world, x, y, z, entity);
		}
		if (95 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 100) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ (Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			CalamitousShrineAbilitesProcedure.execute(world, x, y, z, entity);
		}
		if (101 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 106) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ (Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			UnsealedLimitLessAbilitesProcedure.execute(world, x, y, z, entity);
		}
		// Last range tested; ids above 112 match no branch and the call ends with no effect.
		if (107 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast <= 112) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ (Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This procedure is called with no world, position or entity, unlike every other one
			// here.
			IdleTransfigurationAbiltiiesProcedure.execute();
		}
	}
}
