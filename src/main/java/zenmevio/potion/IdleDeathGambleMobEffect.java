/*
 * A neutral mob effect with two hooks. On application, m_6385_ passes the bearer to the started
 * procedure. On every tick after that, m_6742_ passes the tick procedure the bearer's level, its
 * three position coordinates and the entity itself.
 */
package zenmevio.potion;

import zenmevio.procedures.IdleDeathGambleEffectStartedappliedProcedure;
import zenmevio.procedures.IdleDeathGambleOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class IdleDeathGambleMobEffect extends MobEffect {
	public IdleDeathGambleMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The level and the coordinates are read fresh on each call, so the procedure always gets
		// the entity's current position rather than its position when the effect began.
		IdleDeathGambleOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This returns true for all inputs, which keeps the tick procedure running on every tick.
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// The base attribute handling runs before the start procedure.
		IdleDeathGambleEffectStartedappliedProcedure.execute(entity);
	}
}
