/*
 * A neutral mob effect that passes its bearer to BurnoutOnEffectActiveTickProcedure on every tick
 * while the effect is active.
 */
package zenmevio.potion;

import zenmevio.procedures.BurnoutOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BurnoutMobEffect extends MobEffect {
	public BurnoutMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity is forwarded to the procedure, and the amplifier is dropped.
		BurnoutOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This returns true whatever the remaining duration, so m_6742_ is never skipped on any
		// tick.
		return true;
	}
}
