/*
 * A neutral mob effect with colour -1 that overrides nothing, so MobEffect supplies all its
 * behaviour.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ShrineFlatterlerMobEffect extends MobEffect {
	public ShrineFlatterlerMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
