/*
 * A neutral mob effect that passes its bearer to LockViewNPCOnEffectActiveTickProcedure on every
 * tick while it is active.
 */
package zenmevio.potion;

import zenmevio.procedures.LockViewNPCOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class LockViewNPCMobEffect extends MobEffect {
	public LockViewNPCMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only the entity reaches the procedure, and the amplifier is unused.
		LockViewNPCOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This returns true for every duration and amplifier, so m_6742_ is invoked each tick.
		return true;
	}
}
