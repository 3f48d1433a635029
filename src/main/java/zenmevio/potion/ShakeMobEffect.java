/*
 * A neutral mob effect with colour -1. m_6742_ passes the entity's m_9236_() result, not the
 * entity, to ShakeOnEffectActiveTickProcedure, and m_6584_ returns true whatever the duration or
 * amplifier.
 */
package zenmevio.potion;

import zenmevio.procedures.ShakeOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ShakeMobEffect extends MobEffect {
	public ShakeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ShakeOnEffectActiveTickProcedure.execute(entity.m_9236_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
