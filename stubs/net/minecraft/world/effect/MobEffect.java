// Stand-in for Minecraft's MobEffect: not the real game. The hooks keep the runtime names the mod overrides.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** applyEffectTick: called on the ticks isDurationEffectTick allows */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** isDurationEffectTick(remaining duration, amplifier) */
	public boolean m_6584_(int duration, int amplifier) {
		// The game's base class ticks regeneration, poison, wither and hunger at intervals.
		return false;
	}

	/** addAttributeModifiers: called when the effect starts */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	/** removeAttributeModifiers: called when the effect ends or is removed */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}
}
