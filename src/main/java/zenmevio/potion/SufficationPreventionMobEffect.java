/*
 * A neutral mob effect with colour -1. m_6742_ passes the entity's m_20185_(), m_20186_() and
 * m_20189_() values, plus the entity itself, to SufficationPreventionOnEffectActiveTickProcedure,
 * and m_6584_ returns true for any duration and amplifier.
 */
package zenmevio.potion;

import zenmevio.procedures.SufficationPreventionOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SufficationPreventionMobEffect extends MobEffect {
	public SufficationPreventionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SufficationPreventionOnEffectActiveTickProcedure.execute(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
