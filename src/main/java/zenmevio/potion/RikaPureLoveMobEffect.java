/*
 * A neutral mob effect that brackets its lifetime with two procedures. m_6385_ runs the started
 * procedure when the effect is applied, and m_6386_ runs the expires procedure when it is removed.
 * Each hook lets the base class handle the attribute map first.
 */
package zenmevio.potion;

import zenmevio.procedures.RikaPureLoveEffectExpiresProcedure;
import zenmevio.procedures.RikaPureLoveEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class RikaPureLoveMobEffect extends MobEffect {
	public RikaPureLoveMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// The start procedure receives only the entity and runs after the base attribute handling.
		RikaPureLoveEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The expires procedure runs after the base removal, so the attribute-map work is finished
		// before it sees the entity.
		RikaPureLoveEffectExpiresProcedure.execute(entity);
	}
}
