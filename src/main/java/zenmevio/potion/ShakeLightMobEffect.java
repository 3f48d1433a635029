/*
 * A neutral mob effect with colour -1. m_6742_ hands only the entity's m_9236_() result to
 * ShakeLightOnEffectTickProcedure, with the amplifier unused, and m_6584_ answers true for any
 * arguments.
 */
package zenmevio.potion;

import zenmevio.procedures.ShakeLightOnEffectTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ShakeLightMobEffect extends MobEffect {
	public ShakeLightMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ShakeLightOnEffectTickProcedure.execute(entity.m_9236_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
