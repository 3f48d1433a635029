/*
 * Resolves a hit from the slicing projectile. It ignores hits on the shooter and on other
 * projectiles of the same type. Otherwise it stuns the target, stores the shooter's damage value
 * in its synced player variables, and deals one third of it as "zenmevio:innate" damage credited
 * to the shooter. It then removes the projectile.
 */
package zenmevio.procedures;

import zenmevio.entity.SlicingExporisimEntity;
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

public class SlicingExporisimOnHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are dereferenced below, so a hit with any of them missing does
		// nothing.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		Vec3 dir = Vec3.ZERO;
		Vec3 deltaMovement = Vec3.ZERO;
		if (sourceentity != entity && !(entity instanceof SlicingExporisimEntity)) {
			// The stun is added on the server only and lasts 15 ticks at amplifier 1, with no
			// particles or icon.
			if (entity instanceof LivingEntity _entity)
				if (!((LivingEntity) _entity).level().isClientSide())
					(_entity).addEffect(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 15, 1, false, false));
			{
				// DamageValue becomes InnateDamageBoost plus 8. If the shooter has no capability,
				// the value is computed from a default instance, but ifPresent stores nothing.
				double _setval = (((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
								.InnateDamageBoost)
								+ 8);
				sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The damage reads DamageValue back after the write above. For example, an
			// InnateDamageBoost of 4 stores 12, which deals 12 / 3 = 4 damage.
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:innate"))), sourceentity),
					(float) (((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
							.DamageValue)
							/ 3));
			// Discarding on the server makes each projectile land at most one hit.
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
	}
}
