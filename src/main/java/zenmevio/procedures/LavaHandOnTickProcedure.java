/*
 * Runs a lava-palm effect one step per call, using a "numtick" counter and a vertical offset
 * "ypos" kept in the entity's persistent data. A particle command plays at count 3, and the entity
 * moves 20 blocks up at count 6. While the count is below 20 and the owner stored under
 * "PlayerUUID" can be found, nearby entities are held at a height that rises and then falls. From
 * count 25 on, entities near the centre take damage credited to the owner. An explosion follows
 * and the entity is removed.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.HollowPurpleBigProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileEntity;
import zenmevio.entity.HollowPurpleProjectileNPCEntity;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LavaHandOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The checks for 3 and 6 read the counter before this call's increment, so from a missing
		// or zero counter they fire on the fourth and seventh calls.
		if (3 == entity.getPersistentData().m_128459_("numtick")) {
			{
				Entity _ent = entity;
				// Runs the command only on the server side, with the entity as the source at
				// permission level 4, so "@s" in the command means this entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:lavapalmmaxoutputexplosion entity @s 0 0.05 0 0 0 0 1 1 1 0 false true");
				}
			}
		}
		if (6 == entity.getPersistentData().m_128459_("numtick")) {
			{
				Entity _ent = entity;
				// Moves the entity 20 blocks above the given position. A server player also gets
				// the position sent over its connection so the client follows.
				_ent.m_6021_(x, (y + 20), z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, (y + 20), z, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// The counter advances before the height step, so the first call already counts as 1.
		entity.getPersistentData().m_128347_("numtick", (entity.getPersistentData().m_128459_("numtick") + 1));
		// Height trace from ypos 0: new counts 1 to 16 add 0.5 each, reaching 8.0. From count 17
		// it drops by 1.6 per call, giving 1.6 at count 20 and -6.4 at count 25.
		if (17 <= entity.getPersistentData().m_128459_("numtick")) {
			entity.getPersistentData().m_128347_("ypos", (entity.getPersistentData().m_128459_("ypos") - 1.6));
		} else {
			entity.getPersistentData().m_128347_("ypos", (entity.getPersistentData().m_128459_("ypos") + 0.5));
		}
		if (!(new Object() {
			// Resolves the owner from the stored UUID string. It yields null when the world is not
			// a server level, and also when the string is malformed, because that exception is
			// caught. In both cases the pull phase is skipped.
			public Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				if (world instanceof ServerLevel _server) {
					try {
						uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException illegalArgumentException) {
					}
				}
				return uuidEntity;
			}
		}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) == null) && 20 > entity.getPersistentData().m_128459_("numtick")) {
			// The centre sits ypos above the given position, so the held height follows the rise
			// and fall traced above. Pulling stops once the counter reaches 20.
			Vec3 _center = new Vec3(x, y + entity.getPersistentData().m_128459_("ypos"), z);
			// Gathers every entity in a box reaching 6 blocks out from the centre, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the effect entity itself, the owner, experience orbs, item entities and
				// the three hollow purple projectile types.
				if (!(entityiterator == entity) && !(entityiterator == new Object() {
					public Entity getEntity(String uuid) {
						Entity uuidEntity = null;
						if (world instanceof ServerLevel _server) {
							try {
								uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							}
						}
						return uuidEntity;
					}
				}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))) && !(entityiterator instanceof ExperienceOrb)
						&& !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof HollowPurpleBigProjectileEntity)
						&& !(entityiterator instanceof HollowPurpleProjectileEntity) && !(entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
					if (!world.m_5776_()) {
						{
							Entity _ent = entityiterator;
							// Keeps each target's own horizontal position and changes only its
							// height. Because this repeats on every call, the target stays at that
							// height.
							_ent.m_6021_(entityiterator.m_20185_(), y + entity.getPersistentData().m_128459_("ypos"), entityiterator.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer) {
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), y + entity.getPersistentData().m_128459_("ypos"), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
						}
						{
							Entity _ent = entityiterator;
							_ent.f_19864_ = true;
						}
					}
				}
			}
		}
		// Finishing phase, entered on the call where the counter reaches 25 and on any later call.
		if (25 <= entity.getPersistentData().m_128459_("numtick")) {
			if (!(new Object() {
				public Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel _server) {
						try {
							uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
						}
					}
					return uuidEntity;
				}
			}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) == null)) {
				Vec3 _center = new Vec3(x, y + entity.getPersistentData().m_128459_("ypos"), z);
				// Damage uses a wider 8-block reach around the same centre. By now the centre sits
				// below the given position: ypos is -6.4 at count 25 when it started from 0.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity) && !(entityiterator == new Object() {
						public Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel _server) {
								try {
									uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
								}
							}
							return uuidEntity;
						}
					}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))) && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof HollowPurpleBigProjectileEntity)
							&& !(entityiterator instanceof HollowPurpleProjectileEntity) && !(entityiterator instanceof HollowPurpleProjectileNPCEntity)) {
						// Deals zenmevio:innate damage credited to the owner, worth 25 plus the
						// owner's InnateDamageBoost. If the owner has no capability, a fresh
						// default PlayerVariables supplies the boost.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
								ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
									public Entity getEntity(String uuid) {
										Entity uuidEntity = null;
										if (world instanceof ServerLevel _server) {
											try {
												uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
											}
										}
										return uuidEntity;
									}
								}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
								(float) ((new Object() {
									public Entity getEntity(String uuid) {
										Entity uuidEntity = null;
										if (world instanceof ServerLevel _server) {
											try {
												uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
											}
										}
										return uuidEntity;
									}
								}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables()).InnateDamageBoost + 25));
					}
				}
			}
			// The world-wide WorldDestruction flag picks the explosion mode. When it is set, a
			// power-4 blast with fire and MOB interaction follows. Otherwise the blast has the
			// same power, no fire and NONE interaction.
			if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
				if (!(new Object() {
					public Entity getEntity(String uuid) {
						Entity uuidEntity = null;
						if (world instanceof ServerLevel _server) {
							try {
								uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							}
						}
						return uuidEntity;
					}
				}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) == null) && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254877_(entity,
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
										ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
											public Entity getEntity(String uuid) {
												Entity uuidEntity = null;
												if (world instanceof ServerLevel _server) {
													try {
														uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
													}
												}
												return uuidEntity;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
								null, x, y, z, 4f, true, Level.ExplosionInteraction.MOB);
					}
				}
			} else {
				if (!(new Object() {
					public Entity getEntity(String uuid) {
						Entity uuidEntity = null;
						if (world instanceof ServerLevel _server) {
							try {
								uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
							}
						}
						return uuidEntity;
					}
				}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) == null) && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254877_(entity,
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
										ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), new Object() {
											public Entity getEntity(String uuid) {
												Entity uuidEntity = null;
												if (world instanceof ServerLevel _server) {
													try {
														uuidEntity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
													}
												}
												return uuidEntity;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
								null, x, y, z, 4f, false, Level.ExplosionInteraction.NONE);
					}
				}
			}
			// The entity is removed on the server even when the owner could not be found, in which
			// case no damage or explosion took place.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
