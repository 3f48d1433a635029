/*
 * A neutral mob effect with colour -1 and no overrides of its own, relying wholly on MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WorldCuttingSlashEffectMobEffect extends MobEffect {
	public WorldCuttingSlashEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
