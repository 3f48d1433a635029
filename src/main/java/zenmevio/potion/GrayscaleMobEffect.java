/*
 * Declares a neutral mob effect with colour -1 and no overrides.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GrayscaleMobEffect extends MobEffect {
	public GrayscaleMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
