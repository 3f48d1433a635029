/*
 * A neutral mob effect that passes its bearer to LapseBlueFadeOnEffectActiveTickProcedure on every
 * tick while it lasts.
 */
package zenmevio.potion;

import zenmevio.procedures.LapseBlueFadeOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class LapseBlueFadeMobEffect extends MobEffect {
	public LapseBlueFadeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is ignored, so the procedure behaves the same at every level.
		LapseBlueFadeOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This returns true for any duration, so the tick hook runs every tick.
		return true;
	}
}
