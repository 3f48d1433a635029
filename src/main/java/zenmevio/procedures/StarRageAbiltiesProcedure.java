/*
 * Runs one cast of the ability picked by the AbilityToCast value in the entity's
 * ZenmevioModVariables player-variables capability, with the values 69, 70, 71, 72 and 74 each
 * handled in its own if block. Each branch reads that capability, falling back to a fresh
 * PlayerVariables when it is absent, then checks resources or a stored companion. It writes fields
 * back through ifPresent followed by syncPlayerVariables, and calls AbilityCooldownSetProcedure
 * with a number chosen per branch. Branches 69 and 70 manage a companion whose UUID string is kept
 * in GaurdaUUID and resolved again at each use. Branches 71 and 72 spend CursedEnegry and split
 * into MaximumOutput, Chant, Flow and default variants; these spawn entities, run fx commands,
 * play sounds, hit nearby entities and queue timed follow-ups through ZenmevioMod.queueServerWork.
 * Branch 74 checks domain state through other procedures, stores domain settings in persistent
 * data and starts a domain expansion.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.GarudaSEntity;
import zenmevio.entity.JupiterFlowProjecitleEntity;
import zenmevio.entity.SaturnBaseProjectileEntity;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields of its own. Everything the cast changes lives in the entity's capability, its
 * persistent data, the world's MapVariables, or the entities spawned or found here.
 */
public class StarRageAbiltiesProcedure {
	/**
	 * x, y, z are the cast point, used as the center for sounds and area scans. The queued lambdas
	 * capture these same values, so delayed steps stay at the original spot even after the caster
	 * moves. Every capability read uses orElse(new PlayerVariables()), so an entity without the
	 * capability reads default values, and every write goes through ifPresent, so on such an
	 * entity the write is skipped. A null entity returns before anything is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double newX = 0;
		double num = 0;
		double newZ = 0;
		double length = 0;
		Vec3 data = new Vec3(0d, 0d, 0d);
		Vec3 localizeddata = new Vec3(0d, 0d, 0d);
		// Branch for AbilityToCast 69, skipped while the entity is a LivingEntity for which
		// m_21023_ is true for GARUDA_COOLDOWN. It toggles the companion. When GaurdaUUID resolves
		// to no entity, a new GARUDA_S is spawned; otherwise the existing one is removed and the
		// link cleared.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 69
				&& !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((MobEffect) ZenmevioModMobEffects.GARUDA_COOLDOWN.get()))) {
			// Every anonymous getEntity helper in this method resolves a UUID string only on a
			// ServerLevel; on any other LevelAccessor it returns null. A string that
			// UUIDTypeAdapter.fromString rejects with IllegalArgumentException also yields null.
			// Each call site runs its own lookup, so two lookups in one cast can disagree if the
			// entity changes in between.
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel server)
						try {
							uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
							uuidEntity = null;
						}
					return uuidEntity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) == null) {
				{
					// Spawn path: entity.warden.attack_impact at the cast point with volume 1 and
					// pitch 2. The removal path below plays the same sound at pitch 1, so the two
					// outcomes sound different.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1,
									2, false);
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The spawn block sits three blocks crosswise from the m_20154_ vector: X
					// gains its z part times 3 and Z loses its x part times 3. Height is the cast
					// y plus 1, not the entity's own y. Example: entity at (10, 64, 20) with
					// vector (1, 0, 0) gives BlockPos(10, 65, 17); with (0, 0, 1) it gives (13,
					// 65, 20).
					Entity entityToSpawn = ZenmevioModEntities.GARUDA_S.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82481_ * 3, y + 1, entity.m_20189_() - entity.m_20154_().f_82479_ * 3), MobSpawnType.MOB_SUMMONED, false,
							false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// m_21828_ is called with the caster only when the spawn is a
						// TamableAnimal and the caster a Player. The removal path later matches
						// companions with m_21830_ against the caster, so it depends on this link.
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						{
							// The UUID string goes into GaurdaUUID before m_7967_ adds the entity.
							// If the capability is absent, ifPresent skips the write, and a later
							// cast of 69 finds no companion and spawns another.
							String _setval = entityToSpawn.m_20149_();
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.GaurdaUUID = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					// GaurdaAttack is reset to false on both the spawn and the removal path, so
					// branch 70's !GaurdaAttack test passes right after either.
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GaurdaAttack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Cooldown argument 2 after a spawn; the removal path passes 5.
				AbilityCooldownSetProcedure.execute(world, entity, 2);
			} else {
				{
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
				}
				// Sends f_123783_ particles with the arguments 15, 1, 2, 1, 1 to the stored
				// entity's position. The entity is resolved three separate times, once for each
				// coordinate.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_, new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel server)
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
									uuidEntity = null;
								}
							return uuidEntity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)
							.m_20185_(), new Object() {
								Entity getEntity(String uuid) {
									Entity uuidEntity = null;
									if (world instanceof ServerLevel server)
										try {
											uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
											uuidEntity = null;
										}
									return uuidEntity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)
									.m_20186_(),
							new Object() {
								Entity getEntity(String uuid) {
									Entity uuidEntity = null;
									if (world instanceof ServerLevel server)
										try {
											uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
											uuidEntity = null;
										}
									return uuidEntity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)
									.m_20189_(),
							15, 1, 2, 1, 1);
				// The stored entity gets m_146870_ only when its own level reports m_5776_ false.
				if (!(new Object() {
					Entity getEntity(String uuid) {
						Entity uuidEntity = null;
						if (world instanceof ServerLevel server)
							try {
								uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
								uuidEntity = null;
							}
						return uuidEntity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)
						.m_9236_().m_5776_())) {
					(new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel server)
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
									uuidEntity = null;
								}
							return uuidEntity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID))
							.m_146870_();
				}
				{
					// Second sweep over everything m_6443_ returns around the cast point with size
					// argument 2, in ascending m_20238_ order. Any GarudaSEntity for which the
					// caster passes m_21830_, and whose level reports m_5776_ false, also gets
					// m_146870_. This also catches this caster's companions that GaurdaUUID no
					// longer names, but only those near the cast point.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof GarudaSEntity && (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
								&& _tamIsTamedBy.m_21830_(_livEnt)) && !entityiterator.m_9236_().m_5776_()) {
							(entityiterator).m_146870_();
						}
					}
				}
				{
					// Sets GaurdaUUID to an empty string and syncs, dropping the caster's stored
					// link to the removed companion.
					String _setval = "";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GaurdaUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GaurdaAttack = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Cooldown argument 5 on removal, against 2 after a spawn.
				AbilityCooldownSetProcedure.execute(world, entity, 5);
			}
		}
		// Branch for AbilityToCast 70; it is a separate if, not an else, and re-reads the
		// capability. AbilityCooldownSetProcedure is called with 4 before any check, so a cast
		// that fails the companion checks below still makes that call.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 70) {
			AbilityCooldownSetProcedure.execute(world, entity, 4);
			// The companion move runs only when GaurdaUUID resolves on this server level,
			// GaurdaAttack is false, and m_21023_ is false for GARUDA_COOLDOWN on the caster. On
			// success a second cooldown call with 11 follows the earlier one with 4; how the two
			// combine is decided by AbilityCooldownSetProcedure.
			if (new Object() {
				Entity getEntity(String uuid) {
					Entity uuidEntity = null;
					if (world instanceof ServerLevel server)
						try {
							uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException illegalArgumentException) {
							uuidEntity = null;
						}
					return uuidEntity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) != null
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaAttack
					&& !(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_((MobEffect) ZenmevioModMobEffects.GARUDA_COOLDOWN.get()))) {
				AbilityCooldownSetProcedure.execute(world, entity, 11);
				// ent is looked up again rather than reused from the condition. The fx command
				// below uses it as the source only when its level reports m_5776_ false and
				// m_20194_ is non-null.
				Entity ent = new Object() {
					Entity getEntity(String uuid) {
						Entity uuidEntity = null;
						if (world instanceof ServerLevel server)
							try {
								uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
								uuidEntity = null;
							}
						return uuidEntity;
					}
				}
						.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID);
				// Builds a CommandSourceStack from ent's position, rotation, level, name and
				// display name with permission level 4. It then runs the quoted fx string through
				// m_20194_().m_129892_().m_230957_, so @s in the string means ent.
				if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
					ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
									ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(),
									ent.m_9236_().m_7654_(), ent),
							("/photon fx photon:jupiterchant entity @s 0 0.5 0 0 0 0 0 true true"));
				{
					// Pull sweep around the cast point with size argument 8.5. It skips the
					// caster, the stored companion, experience orbs and item entities; every other
					// entity found is pulled inward, and living ones also get two effects.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.5D), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator == entity)
								|| (entityiterator == new Object() {
									Entity getEntity(String uuid) {
										Entity uuidEntity = null;
										if (world instanceof ServerLevel server)
											try {
												uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
											} catch (IllegalArgumentException illegalArgumentException) {
												uuidEntity = null;
											}
										return uuidEntity;
									}
								}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID))
								|| (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
							continue;
						}
						if (!world.m_5776_()) {
							entityiterator.f_19864_ = true;
							{
								// New motion is one fifth of the offset to the cast point on each
								// axis, so entities farther away are pulled harder. Example: an
								// entity at (15, 64, 20) with the cast point at (10, 64, 20) gets
								// (-1, 0, 0).
								final Vec3 _setpos = new Vec3((x - entityiterator.m_20185_()) / 5, (y - entityiterator.m_20186_()) / 5, (z - entityiterator.m_20189_()) / 5);
								entityiterator.m_20256_(_setpos);
							}
						}
						// Both effects last 45 ticks at amplifier 1 with both flags false. They
						// apply only when the target's own level reports m_5776_ false, and the
						// same pair recurs in branches 71 and 72.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 45, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 45, 1, false, false));
					}
				}
				// When the stored entity is a GarudaSEntity, setAnimation is called on it with
				// "ball". The instanceof test also turns a null lookup into a skip.
				if ((new Object() {
					Entity getEntity(String uuid) {
						Entity uuidEntity = null;
						if (world instanceof ServerLevel server)
							try {
								uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException illegalArgumentException) {
								uuidEntity = null;
							}
						return uuidEntity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)) instanceof GarudaSEntity) {
					((GarudaSEntity) (new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel server)
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
									uuidEntity = null;
								}
							return uuidEntity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID)))
							.setAnimation("ball");
				}
				// The caster gets GARUDA_COOLDOWN for 17 ticks. The entry check refuses casts
				// while m_21023_ reports this effect, so the move cannot be repeated within that
				// window.
				if ((entity instanceof LivingEntity _livEnt57 && !_livEnt57.m_9236_().m_5776_()))
					_livEnt57.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.GARUDA_COOLDOWN.get(), (int) 17, 1, false, false));
				// The lambda given to queueServerWork with 15 repeats the companion and
				// GaurdaAttack checks when it runs, so a companion that is gone or attacking by
				// then cancels the hit. Its center is still the cast-time x, y, z.
				ZenmevioMod.queueServerWork(15, () -> {
					if ((new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel server)
								try {
									uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException illegalArgumentException) {
									uuidEntity = null;
								}
							return uuidEntity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) != null)
							&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaAttack) {
						// When the world's MapVariables has WorldDestruction set, the companion
						// rather than the caster receives BLACK_HOLE_FLATTERNER_EFFECT for 45
						// ticks. Branch 72 gives the same effect to the caster instead.
						if ((ZenmevioModVariables.MapVariables.get(world).WorldDestruction)) {
							if ((new Object() {
								Entity getEntity(String uuid) {
									Entity uuidEntity = null;
									if (world instanceof ServerLevel server)
										try {
											uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException illegalArgumentException) {
											uuidEntity = null;
										}
									return uuidEntity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID) instanceof LivingEntity _entity3
									&& !_entity3.m_9236_().m_5776_()))
								_entity3.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.BLACK_HOLE_FLATTERNER_EFFECT.get(), (int) 45, 1, false, false));
						}
						{
							// Hit sweep with size argument 3.5, using the same four exclusions as
							// the pull sweep, re-queried when the lambda runs.
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5D), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator == entity)
										|| (entityiterator == new Object() {
											Entity getEntity(String uuid) {
												Entity uuidEntity = null;
												if (world instanceof ServerLevel server)
													try {
														uuidEntity = server.m_8791_(UUIDTypeAdapter.fromString(uuid));
													} catch (IllegalArgumentException illegalArgumentException) {
														uuidEntity = null;
													}
												return uuidEntity;
											}
										}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).GaurdaUUID))
										|| (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
									continue;
								}
								// Damage uses the zenmevio:innate damage type, looked up through
								// the world's registry access, with the caster as source. The
								// amount is (InnateDamageBoost + 16) / 2, so a boost of 4 deals
								// 10.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
										(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
												+ 16) / 2));
								// Halves the target's current motion on every axis before the
								// outward push below, damping whatever the earlier pull left
								// behind.
								entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 2), (entityiterator.m_20184_().m_7098_() / 2),
										(entityiterator.m_20184_().m_7094_() / 2)));
								{
									Entity ent2 = entityiterator;
									if (!ent2.m_9236_().m_5776_() && ent2.m_20194_() != null)
										ent2.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, ent2.m_20182_(), ent2.m_20155_(),
														ent2.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent2.m_7755_().getString(), ent2.m_5446_(),
														ent2.m_9236_().m_7654_(), ent2),
												("/photon fx photon:constelation entity @s 0 1 0 0 0 0 0 true true"));
								}
								// Outward push passed to m_5997_: horizontal parts are (offset
								// from cast point / 2) × (Output / 32 + 2), and the vertical part
								// is 0.5. Example: Output 64 gives a factor of 4, so an entity 3
								// blocks east of the cast point gets 1.5 × 4 = 6 on X.
								entityiterator.m_5997_(((entityiterator.m_20185_() - x) / 2)
										* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 32
												+ 2),
										0.5D, ((entityiterator.m_20189_() - z) / 2)
												* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 32
														+ 2));
								if (!world.m_5776_())
									entityiterator.f_19864_ = true;
							}
						}
					}
				});
			}
		}
		// Branch for AbilityToCast 71. Both variants require CursedEnegry to stay at least 1 after
		// the cost and then deduct it. The MaximumOutput cost is Output / 2 + 1000; the regular
		// cost is Output / 2 + 35.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 71) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				// Example: Output 200 and CursedEnegry 1200 gives 1200 - (100 + 1000) = 100, so
				// the cast goes ahead and CursedEnegry becomes 100. With 1100 the result is 0, and
				// nothing happens, not even a cooldown call.
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) + 1000)) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) + 1000);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// InnateMasteryXp grows by Mth.m_216271_ on a fresh RandomSource with
						// bounds 1 and 2. The capability is read again after the energy write, so
						// both writes apply one after the other.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Cooldown argument 55 for the MaximumOutput variant, the largest number
					// passed in this method.
					AbilityCooldownSetProcedure.execute(world, entity, 55);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					{
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, (float) 0.6);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1,
											(float) 0.6, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 2, (float) 0.8);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 2,
											(float) 0.8, false);
								}
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						// Spawn point is the m_82425_ block position of m_45547_ for a ClipContext
						// from m_20299_(1f) to that point plus m_20252_(1f) scaled by 20, with
						// Block.OUTLINE and Fluid.NONE. The same clip is built three times, once
						// per coordinate, so any change to the reach must be made in all three.
						Entity entityToSpawn = ZenmevioModEntities.VFX_SATURN_MAX.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else {
				// The regular cost, Output / 2 + 35, is charged before Chant, Flow or the default
				// is chosen, so all three pay the same. Example: Output 30 and CursedEnegry 60
				// gives 60 - 50 = 10, which passes and leaves 10.
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) + 35)) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) + 35);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Chant variant: a scripted combo. The immediate part starts the ragebait
					// animation, fx and first strike; the later beats are lambdas queued with 3,
					// 6, 13, 19, 26 and 32, plus one queued with 4 near the end of this block.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						{
							if (!world.m_5776_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("zenmevio", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(
												PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "ragebait"))));
									}
								}
								// Sends a ZenmevioModAnimationMessage naming ragebait, with the
								// caster's m_19879_ id, to each connection that passes the
								// m_129537_ and m_129536_ checks. The loop holds the list's
								// monitor for its whole run.
								if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl) {
									List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
											Connection con = iterator.next();
											if (!con.m_129537_() && con.m_129536_())
												ZenmevioMod.PACKET_HANDLER.sendTo(
														new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("ragebait"), entity.m_19879_(), true),
														con, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							{
								Entity ent = entity;
								if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
									ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
													ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(),
													ent.m_9236_().m_7654_(), ent),
											("/photon fx photon:ragebait1_1v2 entity @s 0 1 0 0 0 0 1 1 1 0 true true look"));
							}
							// f_19597_ at amplifier 4 for 3 ticks on the caster. Later beats
							// reapply it for 2 ticks, then for 6 ticks at amplifier 7.
							if ((entity instanceof LivingEntity _livEnt161 && !_livEnt161.m_9236_().m_5776_()))
								_livEnt161.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 3, 4, false, false));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragehit3")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragehit3")), SoundSource.PLAYERS, 1,
											1, false);
								}
							}
						}
						// The beats queued with 3 and 6 only play ragehit2 and ragehit1 at the
						// cast point.
						ZenmevioMod.queueServerWork(3, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragehit2")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragehit2")), SoundSource.PLAYERS, 1,
											1, false);
								}
							}
						});
						ZenmevioMod.queueServerWork(6, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragehit1")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragehit1")), SoundSource.PLAYERS, 1,
											1, false);
								}
							}
						});
						{
							// First strike: everything within size argument 6.5 except the caster,
							// orbs and items takes zenmevio:normal_damage of (InnateDamageBoost +
							// 2) / 3, so a boost of 4 deals 2. Unlike branch 70, the stored
							// companion is not excluded.
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.5D), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator == entity) || (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
									continue;
								}
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
										(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
												+ 2) / 3));
							}
						}
						{
							// The position terms cancel, so the caster's motion becomes twice the
							// horizontal parts of m_20154_ plus its vertical part unchanged.
							// Example: (0.6, -0.2, 0.8) gives (1.2, -0.2, 1.6). The beat queued
							// with 19 uses a factor of 1 instead.
							final Vec3 _setpos = new Vec3(
									(entity.m_20185_() + (entity.m_20154_().f_82479_ * 2)) - entity.m_20185_(), entity.m_20186_() + entity.m_20154_().f_82480_ + 0 - entity.m_20186_(),
									(entity.m_20189_() + (entity.m_20154_().f_82481_ * 2)) - entity.m_20189_());
							entity.m_20256_(_setpos);
						}
						entity.f_19864_ = true;
						// Beat queued with 13: ragebait1_2 fx, the ragebaitfinalhit1 sound, a
						// 2-tick f_19597_ on the caster, and a repeat of the first strike. The
						// area is re-queried at that time around the original cast point.
						ZenmevioMod.queueServerWork(13, () -> {
							{
								Entity ent = entity;
								if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
									ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
													ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(),
													ent.m_9236_().m_7654_(), ent),
											("/photon fx photon:ragebait1_2 entity @s 0 1 0 0 0 0 1 1 1 0 true true look"));
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragebaitfinalhit1")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragebaitfinalhit1")), SoundSource.PLAYERS, 1,
											1, false);
								}
							}
							if ((entity instanceof LivingEntity _livEnt221 && !_livEnt221.m_9236_().m_5776_()))
								_livEnt221.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 2, 4, false, false));
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.5D), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator == entity) || (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
										continue;
									}
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
											(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
													+ 2) / 3));
								}
							}
						});
						// Beat queued with 19: a second dash whose horizontal motion equals the
						// m_20154_ vector as read at that moment, plus a cloth1 sound.
						ZenmevioMod.queueServerWork(19, () -> {
							{
								final Vec3 _setpos = new Vec3(
										(entity.m_20185_() + (entity.m_20154_().f_82479_ * 1)) - entity.m_20185_(), entity.m_20186_() + entity.m_20154_().f_82480_ + 0 - entity.m_20186_(),
										(entity.m_20189_() + (entity.m_20154_().f_82481_ * 1)) - entity.m_20189_());
								entity.m_20256_(_setpos);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:cloth1")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:cloth1")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						});
						// Beat queued with 26: ragebait2_2 fx, the ragebaitstophit sound, and
						// f_19597_ for 6 ticks at amplifier 7 on the caster.
						ZenmevioMod.queueServerWork(26, () -> {
							{
								Entity ent = entity;
								if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
									ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
													ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(),
													ent.m_9236_().m_7654_(), ent),
											("/photon fx photon:ragebait2_2 entity @s 0 1 0 0 0 0 1 1 1 0 true true look"));
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragebaitstophit")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragebaitstophit")), SoundSource.PLAYERS, 1,
											1, false);
								}
							}
							if ((entity instanceof LivingEntity _livEnt252 && !_livEnt252.m_9236_().m_5776_()))
								_livEnt252.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 6, 7, false, false));
						});
						// Finisher queued with 32. ScreenShake runs only when world.m_5776_ is
						// true, ragebaitfinalhit2 plays at volume 2, and a third strike follows.
						// That strike also sets each target's motion to six times the caster's
						// horizontal m_20154_ parts plus its vertical part, read when the lambda
						// runs.
						ZenmevioMod.queueServerWork(32, () -> {
							if (world.m_5776_()) {
								ScreenShake.triggerShake((float) 1, (int) 20);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragebaitfinalhit2")), SoundSource.PLAYERS, 2, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:ragebaitfinalhit2")), SoundSource.PLAYERS, 2,
											1, false);
								}
							}
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.5D), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator == entity) || (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
										continue;
									}
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
											(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
													+ 2) / 3));
									// Example: a caster vector of (0.6, -0.2, 0.8) sends every
									// target off with (3.6, -0.2, 4.8), whatever its own position.
									entityiterator
											.m_20256_(new Vec3(
													(entity.m_20185_() + (entity.m_20154_().f_82479_ * 6)) - entity.m_20185_(), entity.m_20186_() + entity.m_20154_().f_82480_ + 0 - entity.m_20186_(),
													(entity.m_20189_() + (entity.m_20154_().f_82481_ * 6)) - entity.m_20189_()));
								}
							}
						});
						// These lines run right after the beats are queued, at cast time: cooldown
						// 11, an anvil sound at pitch 2, then the chant bookkeeping.
						AbilityCooldownSetProcedure.execute(world, entity, 11);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
										SoundSource.PLAYERS, (float) 0.6, 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2,
										false);
							}
						}
						{
							// Chant bookkeeping, shared with branch 72: ChantTickDown is set to 5,
							// ChantNum rises by 12 and Focus drops by 1, each re-read and synced
							// on its own. Example: ChantNum 24 and Focus 3 become 36 and 2.
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum
									+ 12;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Focus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Plays the saturnring fx on the caster with the same permission-4
							// command source as the other fx calls.
							Entity ent = entity;
							if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
								ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
												ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(),
												ent.m_9236_().m_7654_(), ent),
										("/photon fx photon:saturnring entity @s 0 0.5 0 0 0 0 0 true true"));
						}
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, (float) 0.8);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1,
										(float) 0.8, false);
							}
						}
						// Beat queued with 4, the heaviest hit of the combo: (InnateDamageBoost +
						// 30) / 3, so 10 with no boost. Each target then has its motion halved,
						// gets the same two 45-tick effects as the pull sweeps, and shows the
						// constelation fx.
						ZenmevioMod.queueServerWork(4, () -> {
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.5D), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator == entity) || (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
										continue;
									}
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
											(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
													+ 30) / 3));
									entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 2), (entityiterator.m_20184_().m_7098_() / 2),
											(entityiterator.m_20184_().m_7094_() / 2)));
									if ((entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 45, 1, false, false));
									if ((entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 45, 1, false, false));
									{
										Entity ent = entityiterator;
										if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
											ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
															ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(),
															ent.m_9236_().m_7654_(), ent),
													("/photon fx photon:constelation entity @s 0 1 0 0 0 0 0 true true"));
									}
								}
							}
						});
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
						// Flow variant: cooldown 5, then an entity from VFX_SATURN_FLOW_EXPLOSION
						// is spawned at the clip point, using reach 32 instead of 20.
						AbilityCooldownSetProcedure.execute(world, entity, 5);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = ZenmevioModEntities.VFX_SATURN_FLOW_EXPLOSION.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
											entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(32)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								{
									// DamageValue is stored as InnateDamageBoost + 16 and read
									// back from the capability for the area hit below, which
									// halves it. A boost of 4 gives DamageValue 20 and hits of 10;
									// without the capability the write is skipped and the read
									// uses the default.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
											+ 16;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DamageValue = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// WorldDestruction only chooses Level.ExplosionInteraction.MOB or
								// NONE for the m_254877_ call at the spawned entity's position.
								// Every other argument, including 1 and false, is the same in both
								// calls.
								if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
									if (world instanceof Level _lvl && !_lvl.m_5776_())
										_lvl.m_254877_(entityToSpawn,
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
														entity),
												null, entityToSpawn.m_20185_(), entityToSpawn.m_20186_(), entityToSpawn.m_20189_(), (float) 1, false, Level.ExplosionInteraction.MOB);
								} else {
									if (world instanceof Level _lvl && !_lvl.m_5776_())
										_lvl.m_254877_(entityToSpawn,
												new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))),
														entity),
												null, entityToSpawn.m_20185_(), entityToSpawn.m_20186_(), entityToSpawn.m_20189_(), (float) 1, false, Level.ExplosionInteraction.NONE);
								}
								{
									// Area hit centered on the spawned entity rather than the cast
									// point, with size argument 3.5. It skips the spawned entity,
									// the caster and item entities, but not experience orbs. All
									// of this runs before m_7967_ adds the spawned entity to the
									// level.
									final Vec3 _center = new Vec3(entityToSpawn.m_20185_(), entityToSpawn.m_20186_(), entityToSpawn.m_20189_());
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5D), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if ((entityiterator == entityToSpawn) || (entityiterator == entity) || (entityiterator instanceof ItemEntity)) {
											continue;
										}
										entityiterator.m_6469_(new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
												(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 2));
									}
								}
								_level.m_7967_(entityToSpawn);
							}
						}
					} else {
						// Default variant: cooldown 11, the caster's motion replaced by (0, 1, 0),
						// and a sonic_charge sound. Three shots follow in steps of 10; each is
						// queued from inside the previous lambda, so they cannot run out of order.
						AbilityCooldownSetProcedure.execute(world, entity, 11);
						{
							final Vec3 _setpos = new Vec3(0, 1, 0);
							entity.m_20256_(_setpos);
						}
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, (float) 0.8, 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS,
										(float) 0.8, 2, false);
							}
						}
						ZenmevioMod.queueServerWork(10, () -> {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21011_(InteractionHand.MAIN_HAND, true);
							// MOVEMENT_STUN for 35 ticks is applied once, at the first shot.
							if ((entity instanceof LivingEntity _livEnt275 && !_livEnt275.m_9236_().m_5776_()))
								_livEnt275.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.MOVEMENT_STUN.get(), 35, 1, false, false));
							{
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, 2);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
													SoundSource.PLAYERS, (float) 0.8, 2, false);
										}
									}
								}
								{
									if (!world.m_5776_() && world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1,
													(float) 0.8);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1,
													(float) 0.8, false);
										}
									}
								}
							}
							// Each shot builds a SaturnBaseProjectileEntity through the local
							// getArrow helper: m_5602_ with the caster, then m_36781_(1),
							// m_36735_(1) and m_20225_(true). It starts at the caster's X and Z,
							// 0.1 below m_20188_, and m_6686_ sends it along m_20154_ with 2 and
							// 0. All of these values are read when the lambda runs.
							Entity shootFrom = entity;
							Level projectileLevel = shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new SaturnBaseProjectileEntity(ZenmevioModEntities.SATURN_BASE_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 1, 1);
								_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
								_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 2, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
							// Second shot, queued with 10 from inside the first shot's lambda; it
							// repeats the sounds and projectile setup.
							ZenmevioMod.queueServerWork(10, () -> {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21011_(InteractionHand.MAIN_HAND, true);
								{
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8,
														2);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
														SoundSource.PLAYERS, (float) 0.8, 2, false);
											}
										}
									}
									{
										if (!world.m_5776_() && world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1,
														(float) 0.8);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")),
														SoundSource.PLAYERS, 1, (float) 0.8, false);
											}
										}
									}
								}
								Entity shootFrom2 = entity;
								Level projectileLevel2 = shootFrom2.m_9236_();
								if (!projectileLevel2.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new SaturnBaseProjectileEntity(ZenmevioModEntities.SATURN_BASE_PROJECTILE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel2, entity, 1, 1);
									_entityToSpawn.m_6034_(shootFrom2.m_20185_(), shootFrom2.m_20188_() - 0.1, shootFrom2.m_20189_());
									_entityToSpawn.m_6686_(shootFrom2.m_20154_().f_82479_, shootFrom2.m_20154_().f_82480_, shootFrom2.m_20154_().f_82481_, 2, 0);
									projectileLevel2.m_7967_(_entityToSpawn);
								}
								// Third and last shot; it queues nothing further.
								ZenmevioMod.queueServerWork(10, () -> {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21011_(InteractionHand.MAIN_HAND, true);
									{
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8,
															2);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")),
															SoundSource.PLAYERS, (float) 0.8, 2, false);
												}
											}
										}
										{
											if (!world.m_5776_() && world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1,
															(float) 0.8);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")),
															SoundSource.PLAYERS, 1, (float) 0.8, false);
												}
											}
										}
									}
									Entity shootFrom3 = entity;
									Level projectileLevel3 = shootFrom3.m_9236_();
									if (!projectileLevel3.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new SaturnBaseProjectileEntity(ZenmevioModEntities.SATURN_BASE_PROJECTILE.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel3, entity, 1, 1);
										_entityToSpawn.m_6034_(shootFrom3.m_20185_(), shootFrom3.m_20188_() - 0.1, shootFrom3.m_20189_());
										_entityToSpawn.m_6686_(shootFrom3.m_20154_().f_82479_, shootFrom3.m_20154_().f_82480_, shootFrom3.m_20154_().f_82481_, 2, 0);
										projectileLevel3.m_7967_(_entityToSpawn);
									}
								});
							});
						});
					}
				}
			}
		}
		// Branch for AbilityToCast 72, built like 71 with other numbers. MaximumOutput costs
		// Output / 2 + 1000 and rolls InnateMasteryXp with bounds 1 and 5; the regular cost is
		// Output / 2 + 55.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 72) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) + 1000)) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) + 1000);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 5);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AbilityCooldownSetProcedure.execute(world, entity, 55);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					{
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, 1, (float) 0.6);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblueexplosion")), SoundSource.PLAYERS, 1,
											(float) 0.6, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 2, (float) 0.8);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.PLAYERS, 2,
											(float) 0.8, false);
								}
							}
						}
					}
					// Same three-fold reach-20 clip as in branch 71, but it spawns VFX_BLACKHOLE
					// and plays lapseblueexplosion instead of lapseblue.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ZenmevioModEntities.VFX_BLACKHOLE.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
										entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else {
				// Example: Output 40 and CursedEnegry 100 gives 100 - (20 + 55) = 25, which passes
				// and leaves 25. With 75 the result is 0 and the cast does nothing.
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) + 55)) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2) + 55);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Chant variant: cooldown 11 is set up front, then the chant bookkeeping, a
					// jupiterchant fx, an immediate pull, and a delayed burst queued with 15.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						AbilityCooldownSetProcedure.execute(world, entity, 11);
						{
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6,
											2, false);
								}
							}
						}
						{
							double _setval = 5;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum
									+ 12;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Focus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// ScreenShake is called only when world.m_5776_ is true.
						if (world.m_5776_()) {
							ScreenShake.triggerShake((float) 1, (int) 20);
						}
						{
							Entity ent = entity;
							if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
								ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
												ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent.m_7755_().getString(), ent.m_5446_(),
												ent.m_9236_().m_7654_(), ent),
										("/photon fx photon:jupiterchant entity @s 0 0.5 0 0 0 0 0 true true"));
						}
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, (float) 0.8);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1,
										(float) 0.8, false);
							}
						}
						{
							// Same one-fifth pull as branch 70, but with size argument 6.5, and
							// the stored companion is not excluded.
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.5D), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator == entity) || (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
									continue;
								}
								if (!world.m_5776_()) {
									entityiterator.f_19864_ = true;
									{
										final Vec3 _setpos = new Vec3((x - entityiterator.m_20185_()) / 5, (y - entityiterator.m_20186_()) / 5, (z - entityiterator.m_20189_()) / 5);
										entityiterator.m_20256_(_setpos);
									}
								}
								if ((entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 45, 1, false, false));
								if ((entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 45, 1, false, false));
							}
						}
						// Burst queued with 15. When WorldDestruction is set,
						// BLACK_HOLE_FLATTERNER_EFFECT goes to the caster itself. Each target then
						// takes (InnateDamageBoost + 22) / 3, so 8 with a boost of 2, has its
						// motion halved, gets the constelation fx and is pushed outward.
						ZenmevioMod.queueServerWork(15, () -> {
							if (((ZenmevioModVariables.MapVariables.get(world).WorldDestruction))
									&& (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
								_entity.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.BLACK_HOLE_FLATTERNER_EFFECT.get(), (int) 45, 1, false, false));
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.5D), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator == entity) || (entityiterator instanceof ExperienceOrb) || (entityiterator instanceof ItemEntity)) {
										continue;
									}
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
											(float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
													+ 22) / 3));
									entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 2), (entityiterator.m_20184_().m_7098_() / 2),
											(entityiterator.m_20184_().m_7094_() / 2)));
									{
										Entity ent2 = entityiterator;
										if (!ent2.m_9236_().m_5776_() && ent2.m_20194_() != null)
											ent2.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, ent2.m_20182_(), ent2.m_20155_(),
															ent2.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, ent2.m_7755_().getString(), ent2.m_5446_(),
															ent2.m_9236_().m_7654_(), ent2),
													("/photon fx photon:constelation entity @s 0 1 0 0 0 0 0 true true"));
									}
									// Push factor is Output / 32 + 5, three more than in branch
									// 70. Example: Output 0 and a target 2 blocks along Z gives 1
									// × 5 = 5 on Z, plus 0.5 upward.
									entityiterator.m_5997_(((entityiterator.m_20185_() - x) / 2)
											* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 32
													+ 5),
											0.5D, ((entityiterator.m_20189_() - z) / 2)
													* ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 32
															+ 5));
									if (!world.m_5776_())
										entityiterator.f_19864_ = true;
								}
							}
						});
						// MOVEMENT_STUN for 5 ticks on the caster, applied at cast time rather
						// than inside the burst.
						if ((entity instanceof LivingEntity _livEnt432 && !_livEnt432.m_9236_().m_5776_()))
							_livEnt432.m_7292_(new MobEffectInstance((MobEffect) ZenmevioModMobEffects.MOVEMENT_STUN.get(), (int) 5, 1, false, false));
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
						// Flow variant: cooldown 5, sonic_boom at pitch 1.9 and lapseblue at pitch
						// 0.7. It fires a single JupiterFlowProjecitleEntity set up the same way
						// as the Saturn shots.
						AbilityCooldownSetProcedure.execute(world, entity, 5);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, (float) 0.8, (float) 1.9);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS,
										(float) 0.8, (float) 1.9, false);
							}
						}
						{
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1, (float) 0.7);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, 1,
											(float) 0.7, false);
								}
							}
						}
						Entity shootFrom = entity;
						Level projectileLevel = shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new JupiterFlowProjecitleEntity(ZenmevioModEntities.JUPITER_FLOW_PROJECITLE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 1, 1);
							_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
							_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 2, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					} else {
						// Default variant: cooldown 11 and a MAIN_HAND m_21011_. Only when
						// world.m_5776_ is false does it play sonic_charge and spawn
						// VF_XJUPITERBASE at the reach-20 clip point, passing it to m_21828_ when
						// it is a TamableAnimal and the caster a Player.
						AbilityCooldownSetProcedure.execute(world, entity, 11);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						{
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, (float) 0.8, 2);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")),
												SoundSource.PLAYERS, (float) 0.8, 2, false);
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = ZenmevioModEntities.VF_XJUPITERBASE.get().m_262451_(_level, null, null,
												BlockPos.m_274561_(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
														entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
																ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
														entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)),
																ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
												MobSpawnType.MOB_SUMMONED, false, false);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
												_toTame.m_21828_(_owner);
											_level.m_7967_(entityToSpawn);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Branch for AbilityToCast 74. It needs MaximumOutput false and CursedEnegry of at least
		// 50 but deducts nothing here; the 60 stored as DomainCECost is passed on through
		// persistent data.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 74) {
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 50) {
				// Near an opened domain, the cast is refused with a message when the caster is a
				// Player on the m_5776_-false side. Otherwise, when the caster is neither in its
				// own domain nor clashing, the slow area, mutuallove animation and start sound
				// run. In both of those cases the domain keys are then written and the expansion
				// starts.
				if (!ReturnPlayerNearAOpenedDomainProcedure.execute(world, x, y, z)) {
					if (!(ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity)
							|| (ReturnPlayerClashingProcedure.execute(world, x, y, z, entity)))) {
						DomainSlowAreaProcedure.execute(world, x, y, z);
						{
							if (!world.m_5776_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("zenmevio", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(
												PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "mutuallove"))));
									}
								}
								// Same per-connection animation broadcast as the Chant path of
								// branch 71, here naming mutuallove.
								if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl) {
									List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
											Connection con = iterator.next();
											if (!con.m_129537_() && con.m_129536_())
												ZenmevioMod.PACKET_HANDLER.sendTo(
														new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("mutuallove"), entity.m_19879_(), true),
														con, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:celestialoperastart")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:celestialoperastart")), SoundSource.PLAYERS,
											1, 1, false);
								}
							}
						}
						// After queueServerWork with 40, the same broadcast sends emptyanimation,
						// replacing the mutuallove animation started above.
						ZenmevioMod.queueServerWork(40, () -> {
							{
								if (!world.m_5776_()) {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(
													PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
									if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl) {
										List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
												Connection con = iterator.next();
												if (!con.m_129537_() && con.m_129536_())
													ZenmevioMod.PACKET_HANDLER.sendTo(
															new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
															con, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						});
					}
					{
						// DomainID, DomainMusic, DomainFloor, DomainWall and DomainCECost are
						// written before StartDomainExpansionProcedure receives the same entity,
						// so any read it makes of them sees these values. Floor and wall both hold
						// the registry key string of CELESTIAL_OPERA_DOMAIN_BLOCK.
						String _setval = ("celestialopera");
						entity.getPersistentData().m_128359_("DomainID", _setval);
					}
					{
						String _setval = ("zenmevio:celestialopera");
						entity.getPersistentData().m_128359_("DomainMusic", _setval);
					}
					{
						String _setval = ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK.get()).toString();
						entity.getPersistentData().m_128359_("DomainFloor", _setval);
					}
					{
						String _setval = ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK.get()).toString();
						entity.getPersistentData().m_128359_("DomainWall", _setval);
					}
					{
						double _setval = 60;
						entity.getPersistentData().m_128347_("DomainCECost", _setval);
					}
					StartDomainExpansionProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					// Only a Player gets this feedback, and only when its level reports m_5776_
					// false; m_5661_ is called with true.
					_player.m_5661_(Component.m_237113_("Cannot clash with an Open Domain!"), true);
				}
			}
		}
	}
}
