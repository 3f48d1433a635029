/*
 * Declares a neutral mob effect with colour -1 and no overrides.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ParryMobEffect extends MobEffect {
	public ParryMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
