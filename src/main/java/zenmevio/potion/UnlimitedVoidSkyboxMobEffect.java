/*
 * A neutral mob effect with colour -1 that defines nothing beyond what MobEffect provides.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class UnlimitedVoidSkyboxMobEffect extends MobEffect {
	public UnlimitedVoidSkyboxMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
