/*
 * Grants periodic status effects from the player capability's Technique, CurrentGrade and
 * CombatMode fields. Each call adds 1 to the GradeBuffTick counter. When the counter reaches 36,
 * the method resets it, picks effect amplifiers from lookup switches, and applies 40-tick effects
 * on the server. The effects last longer than the refresh interval, so they stay active between
 * refreshes.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GradeBuffTickProcedure
{

	/**
	 * Applies the instance only when isServer is true, so every call site can pass its flag
	 * unchanged.
	 */
	private static void addEffect(LivingEntity entity, MobEffectInstance instance, boolean isServer)
	{
		if (isServer)
			entity.m_7292_(instance);
	}

	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		var _optPlayerCap = entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null);
		// Entities without the capability exit here, before the counter changes.
		if (!_optPlayerCap.isPresent())
			return;
		var _cap = _optPlayerCap.orElse(null);
		if (_cap == null)
			return;

		LivingEntity livingEntity = entity instanceof LivingEntity livingEnt ? livingEnt : null;
		// This is false for non-living entities, so they still advance the counter but never
		// receive effects.
		boolean isServer = livingEntity != null && !livingEntity.m_9236_().m_5776_();

		// run only once every 36 ticks
		_cap.GradeBuffTick += 1.0;
		// Syncs on every increment, not only on reset.
		_cap.syncPlayerVariables(entity);

		if (_cap.GradeBuffTick < 36)
			return;

		// Resetting to 1 instead of 0 means later refreshes come every 35 calls, because 1 climbs
		// to 36 in 35 increments.
		_cap.GradeBuffTick = 1.0;
		_cap.syncPlayerVariables(entity);

		boolean hr = "Heavenly Restriction".equals(_cap.Technique);
		// Fractional grades truncate toward zero, so 1.7 becomes grade 1; grades outside 0 to 4
		// fall to the default cases.
		int grade = (int) _cap.CurrentGrade;
		boolean combat = _cap.CombatMode;

		// Strength amplifier depending on technique and grade
		int baseStrength = 0;
		if (hr)
		{
			// -1 means no Strength. For example, Heavenly Restriction at grade 3 gives amplifier
			// 1, which is level II.
			switch (grade)
			{
				case 0 -> baseStrength = 2;
				case 1 -> baseStrength = 2;
				case 2 -> baseStrength = 1;
				case 3 -> baseStrength = 1;
				case 4 -> baseStrength = 1;
				default -> baseStrength = -1;
			}
		}
		else
		{
			switch (grade)
			{
				case 0 -> baseStrength = 1;
				case 1 -> baseStrength = 1;
				case 2 -> baseStrength = 0;
				case 3 -> baseStrength = 0;
				case 4 -> baseStrength = 0;
				default -> baseStrength = -1;
			}
		}

		int strengthAmp = baseStrength;

		// speed amplifier or -1 if not active
		int speedAmp = -1;
		if (combat)
		{
			if (hr)
			{
				// Speed exists only in combat mode and for grades 0 to 3; grade 4 and above keep
				// -1.
				switch (grade)
				{
					case 0 -> speedAmp = 1;
					case 1 -> speedAmp = 1;
					case 2 -> speedAmp = 1;
					case 3 -> speedAmp = 1;
					default -> speedAmp = -1;
				}
			}
			else
			{
				switch (grade)
				{
					case 0 -> speedAmp = 0;
					case 1 -> speedAmp = 0;
					case 2 -> speedAmp = 0;
					case 3 -> speedAmp = 0;
					default -> speedAmp = -1;
				}
			}
		}

		boolean noFall;

		// Both branches give the same result: no-fall applies at grades 0 and 1 whatever the
		// technique.
		if (hr)
		{
			noFall = (grade == 0 || grade == 1);
		}
		else
		{
			noFall = (grade == 0 || grade == 1);
		}

		boolean heal = (hr && grade == 0);

		// Apply / update effects for living entity (server side only)
		if (livingEntity != null && isServer)
		{
			// Strength: apply if strengthAmp >= 0
			if (strengthAmp >= 0)
				addEffect(livingEntity, new MobEffectInstance(MobEffects.f_19600_, 40, strengthAmp, false, false), isServer);


			// Speed: apply if speedAmp >= 0 and combat active
			if (speedAmp >= 0)
				addEffect(livingEntity, new MobEffectInstance(MobEffects.f_19596_, 40, speedAmp, false, false), isServer);


			// Regen: only for Heavenly Restriction at grade 0
			if (heal)
				addEffect(livingEntity, new MobEffectInstance(MobEffects.f_19605_, 40, 0, false, false), isServer);


			// The mod's own registered effect is looked up through get() on each refresh.
			if (noFall)
				addEffect(livingEntity, new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 40, 0, false, false), isServer);

		}
	}
}
