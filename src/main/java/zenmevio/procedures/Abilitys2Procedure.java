/*
 * Grants innate mastery XP for some ability numbers and routes the entity's current AbilityToCast
 * to the procedure that handles its range. All of this runs inside ifPresent, so an entity without
 * the player-variables capability gets neither XP nor a dispatch. Numbers from 101 up go on to
 * Abilitys3Procedure.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Abilitys2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The cast truncates toward zero, so 68.9 becomes 68 and still falls in the first
			// range.
			int AbilityCast = (int) capability.AbilityToCast;
			RandomSource random = RandomSource.m_216327_();
			// mastery xp
			if (AbilityCast >= 57 && AbilityCast <= 68 || AbilityCast >= 69 && AbilityCast <= 74
					|| AbilityCast >= 75 && AbilityCast <= 80 || AbilityCast >= 81 && AbilityCast <= 86
					|| AbilityCast >= 87 && AbilityCast <= 92 || AbilityCast >= 95 && AbilityCast <= 100) {
				capability.InnateMasteryXp += Mth.m_216271_(random, 1, 8);
				// XP is added and synced before the dispatch below runs.
				capability.syncPlayerVariables(entity);
			}
			if (AbilityCast >= 57 && AbilityCast <= 68) {
				HeavenlyRestrictionAbilitiesProcedure.execute(world, x, y, z, entity);
			} else {
				if (AbilityCast >= 69 && AbilityCast <= 74) {
					StarRageAbiltiesProcedure.execute(world, x, y, z, entity);
				} else {
					if (AbilityCast >= 75 && AbilityCast <= 80) {
						DisasterFlamesAbiltiesProcedure.execute(world, x, y, z, entity);
					} else {
						if (AbilityCast >= 81 && AbilityCast <= 86) {
							SoulShrineAbilitesProcedure.execute(world, x, y, z, entity);
						} else {
							if (AbilityCast >= 87 && AbilityCast <= 92) {
								BloodManipulationAbiltiesProcedure.execute(world, x, y, z, entity);
							} else {
								if (AbilityCast >= 93 && AbilityCast <= 94) {
									// Numbers 93 and 94 are dispatched here without any XP award.
									CurseAccsesoriesAbilitiesProcedure.execute(world, x, y, z, entity);
								} else {
									if (AbilityCast >= 95 && AbilityCast <= 100) {
										CalamitousShrineAbilitesProcedure.execute(world, x, y, z, entity);
									} else {
										// Numbers below 57 match no branch, so they get no
										// dispatch and no XP.
										if (AbilityCast >= 101) {
											Abilitys3Procedure.execute(world, x, y, z, entity);
										}
									}
								}
							}
						}
					}
				}
			}
		});
	}
}
