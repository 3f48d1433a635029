/*
 * Handles a blue pachinko ball hitting a target: it ignores self-hits, stuns a living target and
 * deals damage scaled from the shooter's innate damage boost. The amount passes through the
 * shooter's DamageValue capability field, so it must be written before the hurt call reads it
 * back.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class PachinkoBallProjectileHitsLivingEntityBlueProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Vec3 data = Vec3.f_82478_;
		Vec3 localizeddata = Vec3.f_82478_;
		if (sourceentity == entity)
			return;
		// The stun lasts 25 ticks at amplifier 1, with the ambient and visible flags off. It is
		// applied only on the server side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 25, 1, false, false));
		{
			// Base damage is the boost plus 6, and the hit deals DamageValue / 1.8. For example, a
			// boost of 3 gives 9 / 1.8 = 5 damage of type zenmevio:innate, credited to the
			// shooter.
			double _setval = (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 6;
			sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DamageValue = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		entity.m_6469_(
				new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
						sourceentity),
				(float) ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.8));
	}
}
