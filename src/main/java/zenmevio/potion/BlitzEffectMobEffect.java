/*
 * Declares a neutral mob effect with colour -1 and no overrides of its own.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BlitzEffectMobEffect extends MobEffect {
	public BlitzEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
