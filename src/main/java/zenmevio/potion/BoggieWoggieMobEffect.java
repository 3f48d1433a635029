/*
 * A neutral mob effect that runs BoggieWoggieEffectExpiresProcedure on its bearer when MobEffect
 * calls m_6386_, the hook for the effect's removal.
 */
package zenmevio.potion;

import zenmevio.procedures.BoggieWoggieEffectExpiresProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class BoggieWoggieMobEffect extends MobEffect {
	public BoggieWoggieMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base class finishes its attribute-map work before the procedure runs, so the
		// procedure sees that work already done.
		super.m_6386_(entity, attributeMap, amplifier);
		BoggieWoggieEffectExpiresProcedure.execute(entity);
	}
}
