/*
 * Declares a neutral mob effect with colour -1 and no overrides.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InVeilMobEffect extends MobEffect {
	public InVeilMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
