/*
 * A neutral mob effect that ties three procedures to its lifecycle. When the effect is applied,
 * m_6385_ runs the started procedure on the bearer. While it is active, m_6742_ runs the tick
 * procedure on every tick. When it is removed, m_6386_ runs the expires procedure on the bearer.
 * Both attribute hooks call the base class before their procedure.
 */
package zenmevio.potion;

import zenmevio.procedures.DomainClashMiniGameEffectExpiresProcedure;
import zenmevio.procedures.DomainClashMiniGameEffectStartedappliedProcedure;
import zenmevio.procedures.DomainClashMiniGameOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class DomainClashMiniGameMobEffect extends MobEffect {
	public DomainClashMiniGameMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The tick procedure takes no arguments, so neither the entity nor the amplifier can
		// change what a tick does.
		DomainClashMiniGameOnEffectActiveTickProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// This returns true unconditionally, so the tick procedure runs on every tick, not at
		// intervals.
		return true;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// The base attribute handling comes first, then the start procedure gets the entity.
		DomainClashMiniGameEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base removal handling comes first, then the expires procedure gets the entity.
		DomainClashMiniGameEffectExpiresProcedure.execute(entity);
	}
}
