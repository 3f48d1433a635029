/*
 * A neutral mob effect with colour -1 that overrides nothing from MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TakenOverMobEffect extends MobEffect {
	public TakenOverMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
