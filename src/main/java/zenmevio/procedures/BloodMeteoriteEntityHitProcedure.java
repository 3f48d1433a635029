/*
 * Resolves a blood meteorite hitting an entity. Unless the target is the shooter or another blood
 * meteorite, it stuns a living target, stores the shooter's damage in their player variables,
 * deals innate-type damage read back from those variables, leaves an impact effect and removes the
 * projectile.
 */
package zenmevio.procedures;

import zenmevio.entity.BloodMeteoriteEntity;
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

public class BloodMeteoriteEntityHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null) return;
		var data = Vec3.ZERO;
		var localizeddata = Vec3.ZERO;
		// This check keeps the shooter safe from their own projectile. The type check below lets
		// two meteorites pass through each other without either one being used up.
		if (sourceentity != entity) {
			if (!(entity instanceof BloodMeteoriteEntity)) {
				if (entity instanceof LivingEntity livingEntity) {
					if (!livingEntity.level().isClientSide()) {
						// Applies a 15-tick stun at amplifier 1. The two false flags make it
						// non-ambient and hide its particles.
						livingEntity.addEffect(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), (int) 15, (int) 1, (false), (false)));
					}
				}
				{
					// Stores the shooter's InnateDamageBoost plus 9, so a boost of 3 stores 12. If
					// the capability is absent, nothing is written.
					double _setval = (sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 9;
					sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						(capability).DamageValue = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Reads the damage back from the capability, so it must run after the write above;
				// a stored 12 deals 6. If the capability is absent, it reads a fresh
				// PlayerVariables instead. The lookup throws if zenmevio:innate is not a
				// registered damage type.
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("zenmevio:innate"))), sourceentity), (float) ((sourceentity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
				if (world instanceof ServerLevel _level) {
					var entityToSpawn = ZenmevioModEntities.VFX_BLOOD_METEIORITE_IMPACT.get().spawn(_level, BlockPos.containing(immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// Removes the projectile only on the server, after the impact effect has taken its
				// position.
				if (!immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
			}
		}
	}
}
