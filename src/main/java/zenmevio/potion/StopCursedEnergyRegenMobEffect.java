/*
 * A neutral mob effect with colour -1 that adds no methods, leaving all behaviour to MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StopCursedEnergyRegenMobEffect extends MobEffect {
	public StopCursedEnergyRegenMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
