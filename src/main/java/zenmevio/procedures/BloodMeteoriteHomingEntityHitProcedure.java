/*
 * Resolves a homing blood meteorite hitting an entity. Unless the target is the shooter or another
 * homing meteorite, it stuns a living target, stores the shooter's damage in their player
 * variables, deals innate-type damage read back from those variables, leaves an impact effect
 * where the projectile was and removes it.
 */
package zenmevio.procedures;

import zenmevio.entity.BloodMeteoriteHomingEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BloodMeteoriteHomingEntityHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null) return;
		var data = Vec3.ZERO;
		var localizeddata = Vec3.ZERO;
		// This check keeps the shooter safe from their own projectile. The type check below stops
		// homing meteorites from using each other up when they touch.
		if (sourceentity != entity) {
			if (!(entity instanceof BloodMeteoriteHomingEntity)) {
				if (entity instanceof LivingEntity livingEntity) {
					if (!livingEntity.level().isClientSide()) {
						// Applies a 15-tick stun at amplifier 1, marked non-ambient and with its
						// particles hidden.
						livingEntity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), (int) 15, (int) 1, (false), (false)));
					}
				}
				{
					// Uses an offset of 7 rather than 9, so a boost of 3 stores 10. If the
					// capability is absent, nothing is written.
					double _setval = (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 7;
					sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						(capability).DamageValue = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Must follow the write above because it reads DamageValue back and halves it, so
				// a stored 10 deals 5. The lookup throws if zenmevio:innate is missing from the
				// damage type registry.
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:innate"))), sourceentity), (float) ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
				if (world instanceof ServerLevel _level) {
					// Spawns the impact effect at the block containing the projectile and zeroes
					// its motion so it stays in place.
					var entityToSpawn = ZenmevioModEntities.VFX_BLOOD_METEIORITE_IMPACT.get().spawn(_level, BlockPos.containing(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (!immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
			}
		}
	}
}
