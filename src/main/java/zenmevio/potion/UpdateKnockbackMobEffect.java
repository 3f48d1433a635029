/*
 * A neutral mob effect with colour -1; it overrides no MobEffect method.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class UpdateKnockbackMobEffect extends MobEffect {
	public UpdateKnockbackMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
