/*
 * A neutral mob effect with colour -1 that hooks two base methods. m_6385_ runs the base version
 * and then UV02RunEffectStartedappliedProcedure with the entity.
 */
package zenmevio.potion;

import zenmevio.procedures.UV02RunEffectExpiresProcedure;
import zenmevio.procedures.UV02RunEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class UV02RunMobEffect extends MobEffect {
	public UV02RunMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		UV02RunEffectStartedappliedProcedure.execute(entity);
	}

	/**
	 * m_6386_ also calls the base version first, then gives UV02RunEffectExpiresProcedure both the
	 * entity's m_9236_() result and the entity.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		UV02RunEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}
}
