/*
 * Runs on each call while a soul punch is charging. The first call, seen as the "soulpunch" flag
 * being unset, stores a random punch id, resets the counters and strength, plays a charge sound,
 * and spawns one of three charge effect entities that carry the same id. Every call then spends 5
 * CursedEnegry, adds 0.1 to SoulPunchStrength and shakes and stuns the caster periodically. It
 * also moves every nearby entity sharing the id to a point in front of the caster. After 70 calls
 * it sets a 12 cooldown. The flag is never cleared in this method.
 */
package zenmevio.procedures;

import zenmevio.entity.DomainExpansionEntityEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulpunchStartProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Initialisation runs only while the "soulpunch" flag is false. Setting it below makes
		// later calls skip straight to the per-call steps.
		if (!(entity.getPersistentData().getBoolean("soulpunch"))) {
			{
				Entity _ent = entity;
				// Starting at 6 means the first call increments this to 7, which passes the ≥ 5
				// check and resets it to 0. The shake therefore fires on call 1, then on calls 6,
				// 11 and so on.
				_ent.getPersistentData().putDouble("soulpunchNum", 6);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("soulpunchNum2", 0);
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().putBoolean("soulpunch", true);
			}
			{
				Entity _ent = entity;
				// The id lies between 1 and 9999999 inclusive. It is what links the charge effect
				// entity to this caster in the follow loop below.
				_ent.getPersistentData().putDouble("SoulPunchId", Mth.nextInt(RandomSource.create(), 1, 9999999));
			}
			{
				// The strength restarts at 1 and grows by 0.1 on every call, this first one
				// included.
				double _setval = (double) 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SoulPunchStrength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().putBoolean("soulpunchmaxblackflash", false);
			}
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player means the sound is played to every nearby listener, with
					// volume 1 and pitch 2.
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, (float) 1, (float) 2);
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, (float) 1, (float) 2, false);
				}
			}
			// The branches are tried in order. First, sneaking with at least 3 Focus and the
			// MURDEROUS_INTENT effect spends 3 Focus and picks the max black-flash effect. Failing
			// that, if the nearest domain entity is owned by this caster, it picks the domain
			// effect. Otherwise it picks the plain charge effect.
			if (entity.isShiftKeyDown() && ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus) >= 3
					&& (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.hasEffect(ZenmevioModMobEffects.MURDEROUS_INTENT.get()))) {
				{
					double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
									.Focus
									+ (-3));
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().putBoolean("soulpunchmaxblackflash", true);
				}
				if (world instanceof ServerLevel _serverLevel) {
					// Only a ServerLevel can spawn entities, so nothing is spawned when called
					// with any other world.
					Entity entityToSpawn = ZenmevioModEntities.VFX_SOUL_PUNCH_CHARGE_MAX_BLACKFLASH.get().create(_serverLevel, null, null, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						// The effect entity gets the caster's punch id so the follow loop can find
						// it.
						entityToSpawn.getPersistentData().putDouble("SoulPunchId", (entity.getPersistentData().getDouble("SoulPunchId")));
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
			} else if (((Entity) world.getEntitiesOfClass(DomainExpansionEntityEntity.class, AABB.ofSize(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null
					&& (entity.getStringUUID())
							.equals(((Entity) world.getEntitiesOfClass(DomainExpansionEntityEntity.class, AABB.ofSize(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().getString("CurrentDomainOwner"))) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_SOUL_PUNCH_CHARGE_DOMAIN.get().create(_serverLevel, null, null, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						entityToSpawn.getPersistentData().putDouble("SoulPunchId", (entity.getPersistentData().getDouble("SoulPunchId")));
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
			} else if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VFX_SOUL_PUNCH_CHARGE.get().create(_serverLevel, null, null, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					entityToSpawn.getPersistentData().putDouble("SoulPunchId", (entity.getPersistentData().getDouble("SoulPunchId")));
					_serverLevel.addFreshEntity(entityToSpawn);
				}
			}
		}
		{
			Entity _ent = entity;
			// soulpunchNum drives the periodic shake. soulpunchNum2 counts total calls since
			// initialisation and is never reset here.
			_ent.getPersistentData().putDouble("soulpunchNum", ((entity.getPersistentData().getDouble("soulpunchNum")) + 1));
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("soulpunchNum2", ((entity.getPersistentData().getDouble("soulpunchNum2")) + 1));
		}
		{
			// Every call spends 5 CursedEnegry, and no check against the current amount happens
			// before subtracting.
			double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
							.CursedEnegry
							+ (-5));
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// After n calls the strength is 1 + 0.1n. For example, 10 calls give 2.0, subject to
			// floating-point rounding.
			double _setval = (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
							.SoulPunchStrength)
							+ 0.1);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SoulPunchStrength = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both effects last 5 ticks and are applied on the server only.
		if ((entity.getPersistentData().getDouble("soulpunchNum")) >= 5) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().putDouble("soulpunchNum", 0);
			}
			if (entity instanceof LivingEntity _entity)
				if (!((LivingEntity) _entity).level().isClientSide())
					(_entity).addEffect(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 5, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				if (!((LivingEntity) _entity).level().isClientSide())
					(_entity).addEffect(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
		}
		{
			// keep the charge effects sharing this punch's id in front of the caster
			final Vec3 _center = new Vec3(x, y, z);
			// Searches a box reaching 3 blocks each way from the given position.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster is skipped because it holds the same id. Entities without a stored id
				// read 0, which never matches an id drawn from 1 upward.
				if (!(entityiterator == entity) && (entity.getPersistentData().getDouble("SoulPunchId")) == (entityiterator.getPersistentData().getDouble("SoulPunchId"))) {
					{
						Entity _ent = entityiterator;
						// The target point is 1 block along the look vector horizontally.
						// Vertically it is the caster's feet plus 1.6 plus the unscaled vertical
						// look component.
						_ent.teleportTo((entity.getX() + (entity.getLookAngle().x * 1)), (entity.getY() + entity.getLookAngle().y + 1.6), (entity.getZ() + (entity.getLookAngle().z * 1)));
						// Players are also moved through their connection so their client receives
						// the new position.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((entity.getX() + (entity.getLookAngle().x * 1)), (entity.getY() + entity.getLookAngle().y + 1.6), (entity.getZ() + (entity.getLookAngle().z * 1)), _ent.getYRot(),
									_ent.getXRot());
					}
				}
			}
		}
		// soulpunchNum2 reaches 70 on the 70th call. Because it keeps rising, the cooldown is set
		// again on every later call.
		if ((entity.getPersistentData().getDouble("soulpunchNum2")) >= 70) {
			AbilityCooldownSetProcedure.execute(world, entity, 12);
		}
	}
}
