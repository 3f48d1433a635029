/*
 * A neutral mob effect with colour -1 and no overrides; the base MobEffect does all the work.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SoulDamagedMobEffect extends MobEffect {
	public SoulDamagedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
