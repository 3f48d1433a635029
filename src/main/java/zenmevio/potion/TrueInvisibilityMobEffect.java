/*
 * A neutral mob effect with colour -1 and no overrides; it behaves exactly as MobEffect does.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TrueInvisibilityMobEffect extends MobEffect {
	public TrueInvisibilityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
