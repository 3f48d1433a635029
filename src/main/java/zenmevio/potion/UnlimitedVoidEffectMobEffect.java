/*
 * A neutral mob effect with colour -1 that has no overrides; all behaviour comes from MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class UnlimitedVoidEffectMobEffect extends MobEffect {
	public UnlimitedVoidEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
