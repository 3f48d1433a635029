/*
 * A neutral mob effect that passes its bearer's level and the bearer to
 * JackPotOnEffectActiveTickProcedure on every active tick.
 */
package zenmevio.potion;

import zenmevio.procedures.JackPotOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class JackPotMobEffect extends MobEffect {
	public JackPotMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The level is read from the entity on each call, so the procedure gets whichever level
		// the entity is in at that moment.
		JackPotOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This returns true for every duration and amplifier, so no tick is skipped.
		return true;
	}
}
