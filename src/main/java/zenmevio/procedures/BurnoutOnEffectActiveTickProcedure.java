/*
 * Renews a hidden two-tick ability disable at amplifier 1 on each server-side tick. Because of
 * this, the disable holds while the calling effect lasts and lapses soon after.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BurnoutOnEffectActiveTickProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity livingEntity) {
            if (!livingEntity.level().isClientSide()) {
                livingEntity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.ABILITY_DISABLE.get(), (int) 2, (int) 1, (false), (false)));
            }
        }
    }
}
