/*
 * A neutral mob effect whose only behaviour is to run Clash2EffectExpiresProcedure on its bearer
 * when MobEffect calls the removal hook m_6386_.
 */
package zenmevio.potion;

import zenmevio.procedures.Clash2EffectExpiresProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class Clash2MobEffect extends MobEffect {
	public Clash2MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// This runs after the base-class attribute handling, so any attribute change the base
		// makes is already in place when the procedure sees the entity.
		Clash2EffectExpiresProcedure.execute(entity);
	}
}
