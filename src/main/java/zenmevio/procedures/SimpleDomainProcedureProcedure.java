/*
 * Runs the simple domain for the entity. It makes sure an effect entity exists and records its
 * UUID under "SimpleDoimainUUID". It then recomputes the SimpleDomain flag from scratch, setting
 * it true only when the nearest effect entity is the recorded one. Each call costs 6 CursedEnegry,
 * and the flag is forced off when the remaining energy is below 2. Every write to the flag is
 * synced immediately, so several syncs can happen in one call.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.VFXSimpledomainEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SimpleDomainProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean mute = false;
		mute = false;
		// SimpleDomainTry chooses a standing effect entity. Otherwise the entity sets
		// SimpleDomainDisable and spawns an effect entity that rides it.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry)) {
			// A new effect entity is spawned only when the recorded one cannot be found, or when
			// the stored string is not a valid UUID. This prevents duplicates across calls.
			if (new Object() {
				public Entity getEntity(String uuid) {
					Entity _ent = null;
					if (world instanceof ServerLevel _serverLevel) {
						try {
							_ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
						}
					}
					return _ent;
				}
			}.getEntity(entity.getPersistentData().m_128461_("SimpleDoimainUUID")) == null) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType<?>) ZenmevioModEntities.VFX_SIMPLEDOMAIN.get()).m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					Entity SimpleDomainEntity = entityToSpawn;
					if (SimpleDomainEntity != null) {
						// The yaw is randomised over 0 to 360 degrees. The UUID is recorded before
						// the entity is added to the level.
						SimpleDomainEntity.m_146922_(world.m_213780_().m_188501_() * 360);
						entity.getPersistentData().m_128359_("SimpleDoimainUUID", SimpleDomainEntity.m_20149_());
						_level.m_7967_(SimpleDomainEntity);
					}
				}
			}
		} else {
			entity.getPersistentData().m_128379_("SimpleDomainDisable", true);
			if (new Object() {
				public Entity getEntity(String uuid) {
					Entity _ent = null;
					if (world instanceof ServerLevel _serverLevel) {
						try {
							_ent = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
						}
					}
					return _ent;
				}
			}.getEntity(entity.getPersistentData().m_128461_("SimpleDoimainUUID")) == null) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType<?>) ZenmevioModEntities.VFX_SIMPLEDOMAIN.get()).m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					Entity SimpleDomainEntity = entityToSpawn;
					if (SimpleDomainEntity != null) {
						SimpleDomainEntity.m_146922_(world.m_213780_().m_188501_() * 360);
						entity.getPersistentData().m_128359_("SimpleDoimainUUID", SimpleDomainEntity.m_20149_());
						// The effect entity mounts the caster here, so it moves with them.
						SimpleDomainEntity.m_20329_(entity);
						_level.m_7967_(SimpleDomainEntity);
					}
				}
			}
		}
		// The flag starts false, so it ends true only if the nearest-entity check below succeeds.
		boolean SimpleDomainstate = false;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SimpleDomain = SimpleDomainstate;
			capability.syncPlayerVariables(entity);
		});
		// The search box is 10 blocks wide, centred on (x, y, z), and only the closest effect
		// entity matters. If none is present, the flag stays false.
		if (!(world.m_6443_(VFXSimpledomainEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
				return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
			}
		}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof Entity)) {
			boolean SimpleDomainstate2 = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SimpleDomain = SimpleDomainstate2;
				capability.syncPlayerVariables(entity);
			});
		} else {
			Vec3 center = (new Vec3(x, y, z));
			Comparator<Entity> comparator = Comparator.comparingDouble(e -> e.m_20238_(center));
			List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream().sorted(comparator).toList();
			// The outer loop covers entities within 5 blocks of the centre. The flag turns true
			// only if one of them is the closest effect entity and its UUID matches the recorded
			// one, so another caster's nearer effect entity keeps this one inactive.
			for (Entity entityiterator : entitiesFound) {
				// The simple domain stays active only while the owner's own effect entity is the nearest one
				if (((world.m_6443_(VFXSimpledomainEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) == entityiterator) && ((entity.getPersistentData().m_128461_("SimpleDoimainUUID")).equals(entityiterator.m_20149_()))) {
					boolean SimpleDomainstate2 = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SimpleDomain = SimpleDomainstate2;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		{
			// The cost is taken unconditionally, so energy can go negative. Entities without the
			// capability keep their energy unchanged.
			double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 6);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// For example, 7 energy drops to 1, which is below 2, so the domain switches off even if
		// the check above turned it on.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) < 2) {
			boolean SimpleDomainstate2 = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SimpleDomain = SimpleDomainstate2;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
