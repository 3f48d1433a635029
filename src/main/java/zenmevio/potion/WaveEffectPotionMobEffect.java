/*
 * A neutral mob effect with colour -1 that overrides nothing, so MobEffect governs it.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WaveEffectPotionMobEffect extends MobEffect {
	public WaveEffectPotionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
