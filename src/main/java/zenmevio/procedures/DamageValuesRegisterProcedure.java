/*
 * Recomputes three damage boosts on an entity's player-variables capability, InnateDamageBoost,
 * MeleeDamageBoost and WeaponDamageBoost. The inputs are its mastery values, Output, the value of
 * its f_22281_ attribute, ChantDamageBoost and the world-wide DamageMultiplier. One of four
 * formula sets is chosen in priority order: the ABILITY_DAMAGE_INCREASE effect first, then the
 * PerfectBody flag, then FleshArms, then a default set. Every formula has the shape (mastery / a +
 * Output / b + bonus + attribute / 1.5) * ChantDamageBoost * DamageMultiplier. Each boost is
 * written and then followed at once by syncPlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute and keeps no state between calls; all inputs and outputs go
 * through the capability and MapVariables.
 */
public class DamageValuesRegisterProcedure {
	/**
	 * Every input is read through orElse with a fresh PlayerVariables, so an entity without the
	 * capability gets values computed from defaults, and the ifPresent writes then change nothing.
	 * Every branch casts the entity to LivingEntity to read the attribute, so the entity must be a
	 * LivingEntity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves all three boosts untouched.
		if (entity == null)
			return;
		// The effect check outranks both flags. An entity with the effect and PerfectBody still
		// gets the effect formulas, which divide mastery by 8 rather than 10 and add no flat
		// bonus.
		if (entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(ZenmevioModMobEffects.ABILITY_DAMAGE_INCREASE.get())) {
			{
				// Example: InnateMastery 16, Output 14, attribute value 3, ChantDamageBoost 1 and
				// DamageMultiplier 2 give (16/8 + 14/7 + 3/1.5) * 1 * 2 = (2 + 2 + 2) * 2 = 12. A
				// ChantDamageBoost or DamageMultiplier of 0 makes the boost 0 whatever the
				// masteries are.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery / 8
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 7
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				// The lambda needs _setval to be effectively final, which is why each boost lives
				// in its own block with its own local of that name.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.InnateDamageBoost = _setval);
				// Syncing right after each write, rather than once at the end, means
				// syncPlayerVariables runs three times per call, once after each boost changes.
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
			{
				// Under the effect, the melee boost divides both StrengthMastery and Output by 8.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery / 8
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 8
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.MeleeDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
			{
				// The weapon boost matches the melee one, with WeaponMastery in place of
				// StrengthMastery.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery / 8
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 8
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.WeaponDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
			{
				// PerfectBody formulas divide mastery by 10 and add a flat 3 to each boost.
				// Example: InnateMastery 20, Output 16, attribute value 3 and both multipliers 1
				// give 20/10 + 16/8 + 3 + 3/1.5 = 2 + 2 + 3 + 2 = 9.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 8 + 3
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.InnateDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
			{
				// Under PerfectBody, melee and weapon divide Output by 9 rather than the 8 used
				// for the innate boost.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 9 + 3
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.MeleeDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
			{
				// Every boost in a branch shares the same attribute term and the same two
				// multipliers. Raising the attribute by 1.5 therefore raises each of the three
				// boosts by ChantDamageBoost * DamageMultiplier.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 9 + 3
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.WeaponDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).FleshArms) {
			{
				// FleshArms is checked only when neither the effect nor PerfectBody applies. It
				// adds 7 to the innate boost and 6 to melee and weapon, and otherwise uses the
				// PerfectBody divisors.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 8 + 7
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.InnateDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
			{
				// Example: StrengthMastery 30, Output 18, attribute value 0 and both multipliers 1
				// give 30/10 + 18/9 + 6 = 3 + 2 + 6 = 11.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 9 + 6
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.MeleeDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
			{
				// The FleshArms weapon boost uses the same +6 bonus and divisors as FleshArms
				// melee.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 9 + 6
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.WeaponDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
		} else {
			{
				// Default formulas have no flat bonus and divide every mastery by 10 and Output by
				// 8. With InnateMastery 20, Output 16, attribute value 3 and both multipliers 1,
				// the innate boost is 2 + 2 + 2 = 6.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).InnateMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 8
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.InnateDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
			{
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).StrengthMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 8
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.MeleeDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
			{
				// The default weapon boost equals the default melee boost whenever WeaponMastery
				// equals StrengthMastery, since all the other terms match.
				double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMastery / 10
						+ (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 8
						+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 1.5)
						* (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost
						* (ZenmevioModVariables.MapVariables.get(world)).DamageMultiplier);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.WeaponDamageBoost = _setval);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.syncPlayerVariables(entity));
			}
		}
	}
}
