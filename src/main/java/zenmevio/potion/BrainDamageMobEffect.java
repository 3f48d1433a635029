/*
 * Declares a neutral mob effect with colour -1 and no behaviour beyond the MobEffect base class.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BrainDamageMobEffect extends MobEffect {
	public BrainDamageMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
