/*
 * Declares a neutral mob effect with colour -1 that keeps MobEffect's default behaviour unchanged.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MurderousIntentCooldownMobEffect extends MobEffect {
	public MurderousIntentCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
