/*
 * A neutral mob effect with colour -1, using MobEffect's behaviour unchanged.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WaveEffectOnImpactMobEffect extends MobEffect {
	public WaveEffectOnImpactMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
