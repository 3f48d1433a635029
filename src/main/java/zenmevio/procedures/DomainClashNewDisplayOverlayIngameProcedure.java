/*
 * Returns true only for a living entity that currently has the DOMAIN_CLASH_MINI_GAME effect, and
 * false for a null or non-living entity.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DomainClashNewDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect((MobEffect) ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get()) : false));
	}
}
