/*
 * Handles an entity's call to open, close or contest a domain around a point, choosing the case by
 * which domain entities lie nearby. With no domain entity within 52 blocks per axis, it spawns a
 * new domain entity tagged with the caller's UUID, runs a start-effect command and resets the
 * caller's domain data. A nearby domain owned by the caller and not clashing is torn down through
 * the removal procedures, and the caller gets a burnout effect. Any other nearby domain starts a
 * clash: the caller, the domain and its owner are flagged, and a clashing entity tagged with the
 * caller is spawned near the domain's edge.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.DomainExpansionEntityEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StartDomainExpansionProcedure {
	/**
	 * x, y, z are the search centre and, when a new domain opens, its spawn point. The caller's
	 * UUID string is compared with each domain's CurrentDomainOwner. A null entity ends the call
	 * before anything is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity domainentity = null;
		BlockState block = Blocks.f_50016_.m_49966_();
		block = Blocks.f_50016_.m_49966_();
		boolean laydowndomain = false;
		boolean despawndomain = false;
		boolean stopClashing = false;
		String OldDomainOwner = "";
		String domainID = "";
		double randomnum = 0;
		double num = 0;
		domainentity = null;
		// AABB.m_165882_ builds a box of the given full size around the point, so 104 spans 52
		// blocks each way. Sorting by squared distance and taking the first yields the nearest
		// domain entity, or null when the box holds none.
		if ((((Entity) world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 104, 104, 104), e -> true).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null)) {
			// The inner 51-wide box reaches 25.5 blocks each way. A domain this close is acted on
			// directly; one found only in the outer box takes the far branch below.
			if ((((Entity) world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null)) {
				// The same inner query runs again, this time to keep the nearest domain entity
				// itself.
				domainentity = (Entity) world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null);
				if (domainentity != null) {
					// Only the owner, matched by UUID string, may close the domain, and only while
					// the domain isn't flagged as clashing. Every other case falls to the clash
					// branch.
					if ((((!domainentity.getPersistentData().m_128471_("DomainClashing"))
							&& domainentity.getPersistentData().m_128461_("CurrentDomainOwner").equals(entity.m_20149_())))) {
						// Both removal procedures get the domain's own position, not x, y, z, so
						// the cleanup is centred on the domain.
						RemoveDomainNewProcedure.execute(world, entity, domainentity.m_20185_(), domainentity.m_20186_(), domainentity.m_20189_());
						RemoveDomainRestProcedure.execute(world, entity, domainentity.m_20185_(), domainentity.m_20186_(), domainentity.m_20189_());
						entity.getPersistentData().m_128379_("DomainOpening", false);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.BURNOUT.get(), (int) (entity.getPersistentData().m_128459_("DomainAmountOfTime") / 1.3), 1, false, false));
						// The music procedure receives the domain entity, so it runs while that
						// entity still exists; the discard follows, on the server side only.
						StopDomainMusicProcedure.execute(world, x, y, z, domainentity);
						if (!domainentity.m_9236_().m_5776_())
							domainentity.m_146870_();
					} else {
						// A caller already in a clash can't start another one, so the call then
						// does nothing.
						if (!entity.getPersistentData().m_128471_("DomainClashing")) {
							// The helper resolves the stored owner string through the server
							// level. It yields null on a client level, for a string that doesn't
							// parse as a UUID, or when no such entity is loaded.
							if ((new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server) {
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return _uuidentity;
								}
							}.getEntity(domainentity.getPersistentData().m_128461_("CurrentDomainOwner")) != null)) {
								// The lookup is repeated to set the owner's flag, so the owner,
								// the domain and the caller all end up marked as clashing.
								new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidentity = null;
										if (world instanceof ServerLevel _server) {
											try {
												_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException e) {
											}
										}
										return _uuidentity;
									}
								}.getEntity(domainentity.getPersistentData().m_128461_("CurrentDomainOwner")).getPersistentData().m_128379_("DomainClashing", true);
							}
							domainentity.getPersistentData().m_128379_("DomainClashing", true);
							entity.getPersistentData().m_128379_("DomainClashing", true);
							// The caller's data is reset as for opening its own domain: not yet
							// laid out, opening, damage 1 and a duration of 240.
							entity.getPersistentData().m_128379_("DomainLayedOut", false);
							entity.getPersistentData().m_128379_("DomainOpening", true);
							entity.getPersistentData().m_128347_("DomainDamage", 1);
							entity.getPersistentData().m_128347_("DomainAmountOfTime", 240);
							// The clashing entity goes 23 blocks from the domain's centre, which
							// is 4 inside 27.
							double radius = (27 + 0) - 4;
							// m_45976_ finds the nearest domain again, in a 54-wide box (27 each
							// way), and only its X and Z are used as the centre.
							Entity domain = world.m_45976_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 54, 54, 54)).stream()
									.min(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).orElse(null);
							// If that box holds no domain, the method ends here. The clash flags
							// set above stay, and nothing is spawned or removed.
							if (domain == null)
								return;
							double cx = domain.m_20185_();
							double cz = domain.m_20189_();
							Vec3 look = entity.m_20154_();
							double lx = look.f_82479_;
							double lz = look.f_82481_;
							double len = Math.sqrt(lx * lx + lz * lz);
							// A look straight up or down has almost no horizontal part. The yaw
							// then gives the direction, which avoids dividing by a near-zero length.
							if (len < 0.0001) {
								// Yaw 0 gives (0, 1), facing +Z; yaw 90 gives (-1, 0), facing -X.
								lx = -Math.sin(Math.toRadians(entity.m_146908_()));
								lz = Math.cos(Math.toRadians(entity.m_146908_()));
								len = 1;
							}
							lx /= len;
							lz /= len;
							// Spawn the clashing entity on the side of the domain opposite to where the entity is looking
							lx = -lx;
							lz = -lz;
							// Example: a look of (0.6, -0.5, 0.8) gives len 1.0. After the flip
							// the offset is (-0.6, -0.8), so the spawn point is cx - 13.8, cz -
							// 18.4.
							double finalX = cx + lx * radius;
							double finalZ = cz + lz * radius;
							if (world instanceof ServerLevel _serverLevel) {
								// The entity is placed at the contested domain's height, not the
								// caller's. m_7967_ adds it to the level only after its random yaw
								// and owner tag are set.
								Entity entityToSpawn = ((EntityType) ZenmevioModEntities.DOMAIN_CLASHING_ENTITY.get())
										.m_262451_(_serverLevel,
												null, null, BlockPos.m_274561_(finalX, domainentity.m_20186_(), finalZ),
												MobSpawnType.MOB_SUMMONED, false,
												false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
									// The owner tag records the challenger, the caller, not the
									// owner of the contested domain.
									entityToSpawn.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
							// Only the new-domain removal runs here, at the contested domain's
							// position. This code doesn't discard the domain entity.
							RemoveDomainNewProcedure.execute(world, entity, domainentity.m_20185_(), domainentity.m_20186_(), domainentity.m_20189_());
						}
					}
				}
			} else {
				// Here the nearest domain lies beyond 25.5 blocks on some axis but within 52 on
				// all of them.
				domainentity = (Entity) world
						.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 104, 104, 104), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null);
				// Only a domain more than 26 blocks away pulls the caller in. For example, a
				// domain 25.8 blocks off along X alone misses the inner box yet fails this test,
				// so nothing happens.
				if (((domainentity != null) && (26 < (((domainentity) != null) ? (float) entity.m_20270_(domainentity) : -1)))) {
					// Mth.m_216271_ picks an integer from 1 to 4 inclusive from a fresh random
					// source. It selects a point 20 blocks from the domain: 1 is +Z, 2 is -X, 3 is
					// +X, and anything else is -Z.
					randomnum = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					if ((randomnum == 1)) {
						{
							Entity _ent = entity;
							_ent.m_6021_(domainentity.m_20185_() + 0, domainentity.m_20186_(), domainentity.m_20189_() + 20);
							// For a player, the connection teleport is also sent with the current
							// yaw and pitch, so the client moves as well.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(domainentity.m_20185_() + 0, domainentity.m_20186_(), domainentity.m_20189_() + 20, _ent.m_146908_(), _ent.m_146909_());
						}
					} else if ((randomnum == 2)) {
						{
							Entity _ent = entity;
							_ent.m_6021_(domainentity.m_20185_() - 20, domainentity.m_20186_(), domainentity.m_20189_() + 0);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(domainentity.m_20185_() - 20, domainentity.m_20186_(), domainentity.m_20189_() + 0, _ent.m_146908_(),
										_ent.m_146909_());
						}
					} else if ((randomnum == 3)) {
						{
							Entity _ent = entity;
							_ent.m_6021_(domainentity.m_20185_() + 20, domainentity.m_20186_(), domainentity.m_20189_() - 0);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(domainentity.m_20185_() + 20, domainentity.m_20186_(), domainentity.m_20189_() - 0, _ent.m_146908_(),
										_ent.m_146909_());
						}
					} else {
						{
							Entity _ent = entity;
							_ent.m_6021_(domainentity.m_20185_() - 0, domainentity.m_20186_(), domainentity.m_20189_() - 20);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(domainentity.m_20185_() - 0, domainentity.m_20186_(), domainentity.m_20189_() - 20, _ent.m_146908_(),
										_ent.m_146909_());
						}
					}
					// The teleport above happens even when this test fails, for example for the
					// domain's own owner or a caller already clashing.
					if ((((!entity.getPersistentData().m_128471_("DomainClashing"))
							&& (!domainentity.getPersistentData().m_128461_("CurrentDomainOwner").equals(entity.m_20149_()))))) {
						if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server) {
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								}
								return _uuidentity;
							}
						}.getEntity(domainentity.getPersistentData().m_128461_("CurrentDomainOwner")) != null)) {
							new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server) {
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									}
									return _uuidentity;
								}
							}.getEntity(domainentity.getPersistentData().m_128461_("CurrentDomainOwner")).getPersistentData().m_128379_("DomainClashing", true);
						}
						domainentity.getPersistentData().m_128379_("DomainClashing", true);
						entity.getPersistentData().m_128379_("DomainClashing", true);
						entity.getPersistentData().m_128379_("DomainLayedOut", false);
						entity.getPersistentData().m_128379_("DomainOpening", true);
						entity.getPersistentData().m_128347_("DomainDamage", 1);
						entity.getPersistentData().m_128347_("DomainAmountOfTime", 240);
						// The clashing entity is spawned at the same point the caller was just
						// moved to, chosen by the same randomnum.
						if ((randomnum == 1)) {
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = ((EntityType) ZenmevioModEntities.DOMAIN_CLASHING_ENTITY.get()).m_262451_(_serverLevel, null, null,
										BlockPos.m_274561_(domainentity.m_20185_() + 0, domainentity.m_20186_(), domainentity.m_20189_() + 20), MobSpawnType.MOB_SUMMONED, false,
										false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
									entityToSpawn.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if ((randomnum == 2)) {
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = ((EntityType) ZenmevioModEntities.DOMAIN_CLASHING_ENTITY.get()).m_262451_(_serverLevel, null, null,
										BlockPos.m_274561_(domainentity.m_20185_() - 20, domainentity.m_20186_(), domainentity.m_20189_() + 0), MobSpawnType.MOB_SUMMONED, false,
										false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
									entityToSpawn.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else if ((randomnum == 3)) {
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = ((EntityType) ZenmevioModEntities.DOMAIN_CLASHING_ENTITY.get()).m_262451_(_serverLevel, null, null,
										BlockPos.m_274561_(domainentity.m_20185_() + 20, domainentity.m_20186_(), domainentity.m_20189_() - 0), MobSpawnType.MOB_SUMMONED, false,
										false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
									entityToSpawn.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						} else {
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = ((EntityType) ZenmevioModEntities.DOMAIN_CLASHING_ENTITY.get()).m_262451_(_serverLevel, null, null,
										BlockPos.m_274561_(domainentity.m_20185_() - 0, domainentity.m_20186_(), domainentity.m_20189_() - 20), MobSpawnType.MOB_SUMMONED, false,
										false);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
									entityToSpawn.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
									_serverLevel.m_7967_(entityToSpawn);
								}
							}
						}
						RemoveDomainNewProcedure.execute(world, entity, domainentity.m_20185_(), domainentity.m_20186_(), domainentity.m_20189_());
					}
				}
			}
		} else if (((((Entity) world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null))) {
			// A new domain opens at x, y, z. The start effect is a command run on the server as
			// the caller at permission level 4, with source f_80164_ and the caller's position,
			// rotation, level and names.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("/photon fx photon:domainexpansionstart entity @s 0 0 0 0 0 0 3 3 3 0 true true"));
			}
			if (world instanceof ServerLevel _serverLevel) {
				// The new domain is tagged with the caller's UUID string, which the close and
				// clash checks later compare against.
				Entity entityToSpawn = ((EntityType) ZenmevioModEntities.DOMAIN_EXPANSION_ENTITY.get()).m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
					entityToSpawn.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Every entity within 27.5 blocks per axis of the point has DomainClashing
				// cleared. A later call from any of them then passes the not-clashing checks
				// above.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(27.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					entityiterator.getPersistentData().m_128379_("DomainClashing", false);
				}
			}
			// The caller is marked as opening but not laid out, with damage 1 and a duration of
			// 240; the close branch derives the burnout length from that duration.
			entity.getPersistentData().m_128347_("DomainAmountOfTime", 240);
			entity.getPersistentData().m_128379_("DomainLayedOut", false);
			entity.getPersistentData().m_128379_("DomainOpening", true);
			entity.getPersistentData().m_128347_("DomainDamage", 1);
		}
	}
}
