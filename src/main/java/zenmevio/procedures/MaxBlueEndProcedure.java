/*
 * Ends the max blue ability. It clears MaxBlueBool, marks MaxBlueTurnOff both in the capability
 * and in persistent data, and applies a short fade effect. It then starts a 40-tick ability
 * cooldown.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MaxBlueEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The two updates are made in separate capability lookups, so the variables are synced
		// twice, once after each change.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MaxBlueBool = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MaxBlueTurnOff = true;
			capability.syncPlayerVariables(entity);
		});
		// Applies the fade effect only to living entities and only on the server. It lasts 15
		// ticks at amplifier 1, with the last two flags set to false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.LAPSE_BLUE_FADE.get(), 15, 1, false, false));
		entity.getPersistentData().m_128379_("MaxBlueTurnOff", true);
		AbilityCooldownSetProcedure.execute(world, entity, 40);
	}
}
