/*
 * A neutral mob effect that passes its bearer to HeavyEffectOnEffectActiveTickProcedure on every
 * tick while it is active.
 */
package zenmevio.potion;

import zenmevio.procedures.HeavyEffectOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HeavyEffectMobEffect extends MobEffect {
	public HeavyEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is forwarded, so the amplifier has no effect on what happens here.
		HeavyEffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This is true for any duration and amplifier, so m_6742_ runs every tick.
		return true;
	}
}
