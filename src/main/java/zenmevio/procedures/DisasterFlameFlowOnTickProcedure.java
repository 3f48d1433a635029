/*
 * Drives a short-lived flame pillar entity on each call. The first call fires a particle effect
 * and two sounds, then every fourth call is a pulse, and the entity removes itself later. All
 * timing lives in the entity's persistent data: "check" marks the one-time setup, "domainnum"
 * counts calls and "soundtick" counts toward the next pulse. A pulse runs only if the owner,
 * looked up by the "PlayerUUID" string, resolves on the server. It may clear terrain, then hurts,
 * slows and ignites entities in two boxes, one at the base and one eight blocks up.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DisasterFlameFlowOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The "check" flag limits this setup to the first call. Without the write below, the
		// effect and sounds would start again on every call.
		if (!entity.getPersistentData().m_128471_("check")) {
			{
				Entity _ent = entity;
				// The command runs as the entity itself at permission level 4, so "@s" targets
				// this pillar. It is issued only on the logical server, when a server instance
				// exists.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/photon fx photon:disasterflamespillarfireflow entity @s 0 2.4 0 0 0 0 1 1 1 0 true true");
			}
			entity.getPersistentData().m_128379_("check", true);
			// Both sounds play at volume 2 at the pillar's position, the break sound at pitch 0.5
			// and the flame sound at pitch 1.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shroomlight.break")), SoundSource.PLAYERS, (float) 2, (float) 0.5);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shroomlight.break")), SoundSource.PLAYERS, (float) 2, (float) 0.5, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 2, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 2, (float) 1, false);
					}
				}
			}
		}
		// A missing key reads as 0, so both counters start at 0 and grow by 1 on each call.
		entity.getPersistentData().m_128347_("domainnum", (entity.getPersistentData().m_128459_("domainnum") + 1));
		entity.getPersistentData().m_128347_("soundtick", (entity.getPersistentData().m_128459_("soundtick") + 1));
		// soundtick resets to 0 each time it reaches 4, so pulses fire on calls 4, 8, 12 and so
		// on. Starting from no stored values, that gives 17 pulses before removal on call 70.
		if (4 <= entity.getPersistentData().m_128459_("soundtick")) {
			entity.getPersistentData().m_128347_("soundtick", 0);
			// The owner lookup returns null on the client and for a string that is not a valid
			// UUID. In those cases, and when no entity with that UUID is in this level, the whole
			// pulse is skipped.
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity _uuidresult = null;
					if (world instanceof ServerLevel _serverLevel) {
						try {
							_uuidresult = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
							_uuidresult = null;
						}
					}
					return _uuidresult;
				}
			}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) != null) {
				// Terrain changes happen only while the world-wide WorldDestruction flag is set.
				// The damage below runs either way.
				if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
					// clears fluids inside an upright ellipsoid and soft blocks seven blocks above it
					int _sphereRadius = 2;
					int _sphereRadiusY = 6;
					for (int _y = -_sphereRadiusY; _y <= _sphereRadiusY; _y++) {
						for (int _x = -_sphereRadius; _x <= _sphereRadius; _x++) {
							for (int _z = -_sphereRadius; _z <= _sphereRadius; _z++) {
								// An offset is kept when x²/4 + y²/36 + z²/4 ≤ 1. For example
								// (2,0,0) gives exactly 1 and is kept, while (2,1,0) gives 1 +
								// 1/36 and is skipped. The shape is therefore 5 blocks wide and 13
								// tall.
								double _distSqr = (_x * _x) / (double) (_sphereRadius * _sphereRadius) + (_y * _y) / (double) (_sphereRadiusY * _sphereRadiusY) + (_z * _z) / (double) (_sphereRadius * _sphereRadius);
								if (_distSqr <= 1) {
									if (!world.m_5776_()) {
										BlockPos _pos = BlockPos.m_274561_(x + _x, y + _y, z + _z);
										BlockState _bs = world.m_8055_(_pos);
										// Any position whose fluid state is not empty, including a
										// waterlogged block, becomes default air. Flag 3 updates
										// neighbours and sends the change to clients.
										if (!_bs.m_60819_().m_76178_())
											world.m_7731_(_pos, Blocks.f_50016_.m_49966_(), 3);
										// The matching position seven blocks higher is cleared
										// only if its destroy speed is above 0 and at most 3. Air,
										// instantly broken blocks, blocks with negative hardness
										// and anything harder than 3 stay as they are.
										if (3 >= world.m_8055_(BlockPos.m_274561_(x + _x, y + _y + 7, z + _z)).m_60800_(world, BlockPos.m_274561_(x + _x, y + _y + 7, z + _z))
												&& 0 < world.m_8055_(BlockPos.m_274561_(x + _x, y + _y + 7, z + _z)).m_60800_(world, BlockPos.m_274561_(x + _x, y + _y + 7, z + _z)))
											world.m_7731_(BlockPos.m_274561_(x + _x, y + _y + 7, z + _z), Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
				{
					// The search box is this point inflated by 2 on every axis, a 4-block cube.
					// Results are sorted nearest first by squared distance.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The pillar itself and its owner are never hit. The owner is resolved
						// again here with the same UUID rule.
						if (entity != entityiterator
								&& !(new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidresult = null;
										if (world instanceof ServerLevel _serverLevel) {
											try {
												_uuidresult = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
												_uuidresult = null;
											}
										}
										return _uuidresult;
									}
								}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) == entityiterator)) {
							// Experience orbs and dropped items are skipped. Every other entity in
							// the box, living or not, is hurt and set burning.
							if (entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity) {
							} else {
								// Damage is the owner's InnateDamageBoost halved, for example a
								// boost of 10 deals 5, credited to the owner with the
								// "zenmevio:innate" damage type.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
										new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidresult = null;
												if (world instanceof ServerLevel _serverLevel) {
													try {
														_uuidresult = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														_uuidresult = null;
													}
												}
												return _uuidresult;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
										(float) ((new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidresult = null;
												if (world instanceof ServerLevel _serverLevel) {
													try {
														_uuidresult = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														_uuidresult = null;
													}
												}
												return _uuidresult;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2.0));
								// Only living entities get the slow effect, added on the server: 2
								// ticks at amplifier 1, not ambient and without visible particles.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SLOW_MOVEMENT.get(), 2, 1, false, false));
								// Sets the entity burning for 5 seconds. This applies to
								// non-living entities in range as well.
								entityiterator.m_20254_(5);
							}
						}
					}
				}
				{
					// A second box of the same size, centred eight blocks higher, applies the same
					// skip rules, damage, slow and burning.
					final Vec3 _center = new Vec3(x, (y + 8), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator
								&& !(new Object() {
									Entity getEntity(String uuid) {
										Entity _uuidresult = null;
										if (world instanceof ServerLevel _serverLevel) {
											try {
												_uuidresult = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
												_uuidresult = null;
											}
										}
										return _uuidresult;
									}
								}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")) == entityiterator)) {
							if (entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity) {
							} else {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
										new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidresult = null;
												if (world instanceof ServerLevel _serverLevel) {
													try {
														_uuidresult = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														_uuidresult = null;
													}
												}
												return _uuidresult;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID"))),
										(float) ((new Object() {
											Entity getEntity(String uuid) {
												Entity _uuidresult = null;
												if (world instanceof ServerLevel _serverLevel) {
													try {
														_uuidresult = _serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														_uuidresult = null;
													}
												}
												return _uuidresult;
											}
										}.getEntity(entity.getPersistentData().m_128461_("PlayerUUID")).getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2.0));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SLOW_MOVEMENT.get(), 2, 1, false, false));
								entityiterator.m_20254_(5);
							}
						}
					}
				}
			}
		}
		// Once domainnum reaches 70, which is the 70th call when starting from no stored values,
		// the pillar is discarded on the server.
		if (70 <= entity.getPersistentData().m_128459_("domainnum")) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
