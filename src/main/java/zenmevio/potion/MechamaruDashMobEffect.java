/*
 * Declares a neutral mob effect with colour -1 and no overrides of MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MechamaruDashMobEffect extends MobEffect {
	public MechamaruDashMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
