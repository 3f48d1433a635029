/*
 * Declares a neutral mob effect with colour -1 and no overrides.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RedSkyMobEffect extends MobEffect {
	public RedSkyMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
