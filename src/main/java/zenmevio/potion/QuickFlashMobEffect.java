/*
 * Declares a neutral mob effect with colour -1 and no overrides of MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class QuickFlashMobEffect extends MobEffect {
	public QuickFlashMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
