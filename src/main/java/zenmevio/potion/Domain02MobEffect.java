/*
 * Declares a neutral mob effect with colour -1 and no overrides.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Domain02MobEffect extends MobEffect {
	public Domain02MobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
