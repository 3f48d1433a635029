/*
 * A neutral mob effect that passes its bearer to QuestCompleteEffectStartedappliedProcedure when
 * MobEffect calls m_6385_ as the effect is applied.
 */
package zenmevio.potion;

import zenmevio.procedures.QuestCompleteEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class QuestCompleteMobEffect extends MobEffect {
	public QuestCompleteMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// This runs after the base attribute handling. Because the amplifier is not forwarded,
		// applying the effect at any level triggers the same procedure.
		QuestCompleteEffectStartedappliedProcedure.execute(entity);
	}
}
