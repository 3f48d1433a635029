/*
 * Declares a neutral mob effect with colour -1 that adds nothing to MobEffect's default behaviour.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AbilityDamageIncreaseMobEffect extends MobEffect {
	public AbilityDamageIncreaseMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
