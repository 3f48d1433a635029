/*
 * A neutral mob effect with colour -1 whose behaviour is entirely inherited from MobEffect.
 */
package zenmevio.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WorldSlashMobEffect extends MobEffect {
	public WorldSlashMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
