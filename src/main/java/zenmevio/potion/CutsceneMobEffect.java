/*
 * Declares a neutral mob effect with colour -1 and no overrides.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CutsceneMobEffect extends MobEffect {
	public CutsceneMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
