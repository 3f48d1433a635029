/*
 * Reads the caster's player-variables capability and picks a branch by AbilityToCast; a branch
 * that fires pays cursed energy, adds mastery XP, sets a cooldown through
 * AbilityCooldownSetProcedure, plays a sound and spawns projectiles, VFX entities, damage or
 * effects. The four id checks are separate if statements, but only the branch matching the current
 * id does anything, and a failed cost check casts nothing. Each numeric capability write re-reads
 * the value, stores it through ifPresent and then syncs it, while orElse with a fresh
 * PlayerVariables supplies default values for reads when the capability is absent. Delayed work,
 * such as despawning VFX, the blood-rain pulses and the held Supernova barrage, is queued on
 * ZenmevioMod.queueServerWork, and hold re-queues itself one tick at a time.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.SlicingExporisimEntity;
import zenmevio.entity.SupernovaBloodEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Casts the Blood Manipulation abilities (ids 87 to 92), called by Abilitys2Procedure and
 * Abilitys3Procedure, which have already granted the per-cast mastery XP. Blood Meteorite (87),
 * Piercing Blood (92) and the Flowing Red Scale form of Slicing Exorcism (88) are held abilities run
 * by AbilityTicks6Procedure, so they have no branch here. Flowing Red Scale (91) is this technique's
 * Maximum Output.
 */
public class BloodManipulationAbiltiesProcedure {
	/**
	 * x, y and z place the cast sounds and centre the Supernova bubble search, while projectile
	 * spawn points come from the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slicing Exorcism: a living blood worm that sends flying blood at every entity nearby;
		// Flow creates two.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 88 && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			{
				// The cost is Output / 2 + 35, and the check above requires at least 1 energy left
				// after paying: with Output 40 the cost is 55, so 56 energy casts and leaves 1,
				// while 55 does not cast.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each successful cast adds a random whole amount from 1 to 2 to InnateMasteryXp.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The 20-tick cooldown is the same with or without Flow.
			AbilityCooldownSetProcedure.execute(world, entity, 20);
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// On the server the sound is played with no excluded player so nearby clients hear it;
			// on a client it is only played locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
				}
			}
			// Flow runs the loop twice instead of once, so two worms come from the single charge
			// paid above.
			for (int i = 0; i < ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow ? 2 : 1); i++) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// The anonymous helper builds the worm as an arrow-type projectile owned
						// by the caster, with damage 2 and knockback 0.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new SlicingExporisimEntity(ZenmevioModEntities.SLICING_EXPORISIM.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 2, 0);
						// Spawns just below eye height and fires along the look vector at speed 1
						// with inaccuracy 8, so two Flow worms usually part slightly.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1, 8);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
		}
		// Supernova: blood bubbles are shot; casting it again while the caster's bubbles are out
		// makes them all burst. Flow (held) sends bubbles out around the caster, and Flowing Red Scale
		// brings down a rain of blood where the caster looks.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 89) {
			final Vec3 _self = new Vec3(x, y, z);
			// Only Supernova bubbles owned by this caster inside a box reaching 30 blocks along
			// each axis from the cast point count; if any exist the cast bursts all of them
			// instead of shooting, with no energy cost or XP, even while Maximum Output is on.
			List<Entity> bubbles = world.m_6443_(Entity.class, new AABB(_self, _self).m_82400_(30),
					e -> e.m_6095_() == ZenmevioModEntities.SUPERNOVA_BLOOD.get() && e instanceof Projectile _bubble && _bubble.m_19749_() == entity);
			if (!bubbles.isEmpty()) {
				AbilityCooldownSetProcedure.execute(world, entity, 20);
				for (Entity bubble : bubbles) {
					final double bx = bubble.m_20185_();
					final double by = bubble.m_20186_();
					final double bz = bubble.m_20189_();
					// Each burst spawns an explosion VFX entity at the bubble, turned to the
					// caster's yaw and tagged with the caster's UUID string under PlayerUUID;
					// queued work removes it 20 ticks later.
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.VFX_SUPERNOVEEXPLOSION.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
							ZenmevioMod.queueServerWork(20, () -> {
								if (!entityToSpawn.m_9236_().m_5776_())
									entityToSpawn.m_146870_();
							});
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(bx, by, bz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) 1.4);
						} else {
							_level.m_7785_(bx, by, bz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) 1.4, false);
						}
					}
					{
						final Vec3 _center = new Vec3(bx, by, bz);
						// Every living entity within 3 blocks per axis of the bubble, other than
						// the caster and types tagged zenmevio:abilitymob, takes InnateDamageBoost
						// / 2 + 6 innate damage; a boost of 10 gives 11. Overlapping bubbles each
						// hit the same target, and the distance sort only sets the order of hits.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2 + 6));
						}
					}
					// The bubble is removed after dealing its damage, so a later cast no longer
					// finds it.
					if (!bubble.m_9236_().m_5776_())
						bubble.m_146870_();
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				// The Maximum Output cost is Output / 2 + 300, again leaving at least 1: with
				// Output 40 the caster needs 321 energy and keeps 1 after paying 320.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 300) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 300);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// A 60-tick cooldown applies to the rain.
					AbilityCooldownSetProcedure.execute(world, entity, 60);
					// Ray from the eye 25 blocks along the view, stopping at block outlines and
					// ignoring fluids; the hit result gives a block position even on a miss, the
					// block at the ray's end.
					BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(25)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
					// Centre of the targeted block's top face: a block at (10, 64, -3) gives
					// (10.5, 65, -2.5).
					final double rx = _hit.m_123341_() + 0.5;
					final double ry = _hit.m_123342_() + 1;
					final double rz = _hit.m_123343_() + 0.5;
					if (world instanceof ServerLevel _serverLevel) {
						// The rain VFX is removed after 40 ticks, the same tick as the last damage
						// pulse below.
						Entity entityToSpawn = ZenmevioModEntities.VFX_BLOOD_RAIN.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(rx, ry, rz), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
							ZenmevioMod.queueServerWork(40, () -> {
								if (!entityToSpawn.m_9236_().m_5776_())
									entityToSpawn.m_146870_();
							});
						}
					}
					// Eight pulses are queued at 5, 10, up to 40 ticks; each re-scans a 7-block
					// box around the rain point with the same exclusions as the burst and deals
					// InnateDamageBoost / 3 + 3, read again per pulse, so a boost of 9 gives 6 per
					// pulse and up to 48 to a target that stays inside.
					for (int i = 1; i <= 8; i++) {
						ZenmevioMod.queueServerWork(i * 5, () -> {
							{
								final Vec3 _center = new Vec3(rx, ry, rz);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
										continue;
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 3 + 3));
								}
							}
						});
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
				{
					// Plain Supernova pays the same Output / 2 + 35 as Slicing Exorcism.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The 6-tick cooldown follows every plain cast; with Flow the hold's end callback
				// sets a 20-tick cooldown again when the barrage stops.
				AbilityCooldownSetProcedure.execute(world, entity, 6);
				if (entity instanceof LivingEntity _swinger)
					_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash.high_speed")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
					// Flow (Hold): a barrage of bubbles sent out around the caster, one every
					// fourth tick in a turning direction, while the key is held (at most 40 ticks).
					entity.getPersistentData().m_128347_("supernovaNum", 0);
					hold(world, entity, 89, true, 0, 40, () -> {
						entity.getPersistentData().m_128347_("supernovaNum", entity.getPersistentData().m_128459_("supernovaNum") + 1);
						// The counter is 1 on the first step; only multiples of 4 fire, and only
						// while at least 3 energy remain, each shot paying 3.
						if (entity.getPersistentData().m_128459_("supernovaNum") % 4 == 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 3) {
							{
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (3);
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CursedEnegry = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The angle grows by PI/5 per shot: counter 4 gives PI/5, 8 gives
							// 2PI/5, and counter 40, the tenth shot at the 40-step limit, gives
							// 2PI.
							double angle = Math.PI / 5 * entity.getPersistentData().m_128459_("supernovaNum") / 4;
							{
								Entity _shootFrom = entity;
								Level projectileLevel = _shootFrom.m_9236_();
								if (!projectileLevel.m_5776_()) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new SupernovaBloodEntity(ZenmevioModEntities.SUPERNOVA_BLOOD.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 2, 0);
									_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
									// The direction is in world axes (cos, 0.1, sin), not the
									// caster's view, with a slight upward tilt, speed 0.8 and no
									// spread.
									_entityToSpawn.m_6686_(Math.cos(angle), 0.1, Math.sin(angle), 0.8f, 0);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
						}
					}, () -> AbilityCooldownSetProcedure.execute(world, entity, 20));
				} else {
					// Without Flow five bubbles fire at once along the view with inaccuracy 15,
					// giving a scattered cluster.
					for (int i = 0; i < 5; i++) {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new SupernovaBloodEntity(ZenmevioModEntities.SUPERNOVA_BLOOD.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 2, 0);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 0.8f, 15);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					}
				}
			}
		}
		// Convergence: concentrated blood buffs the caster's attacks.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 90 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AbilityCooldownSetProcedure.execute(world, entity, 60);
			// Convergence lasts 300 ticks at amplifier 1; the two false flags turn off the ambient
			// marker and the particles.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.CONVERGENCE.get(), 300, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, (float) 0.8, (float) 1.2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, (float) 0.8, (float) 1.2, false);
				}
			}
		}
		// Flowing Red Scale: toggled. Turning it off starts an 80-tick cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 91) {
			// Turning Maximum Output off clears the flag and sets the 80-tick cooldown; turning it
			// on pays no energy and sets no cooldown here.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumOutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityCooldownSetProcedure.execute(world, entity, 80);
				ToggleAbilityProcedure.execute(entity, 91);
			} else {
				ToggleAbilityProcedure.execute(entity, 91);
				{
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumOutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, (float) 1, (float) 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, (float) 1, (float) 2, false);
					}
				}
				// Activation also applies a 2-tick SHAKE effect.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 2, 1, false, false));
			}
		}
	}

	/**
	 * Keeps a held ability going: once a tick, while ability id is still the one being cast (its
	 * key is held, or always when held is false) and fewer than maxTicks ticks have passed, step
	 * runs; after that, end runs once.
	 */
	private static void hold(LevelAccessor world, Entity entity, double id, boolean held, int tick, int maxTicks, Runnable step, Runnable end) {
		ZenmevioMod.queueServerWork(1, () -> {
			// Checked one tick after each queue: step runs for tick 0 to maxTicks - 1, at most
			// maxTicks times, and stops early once the entity is no longer alive or, when held,
			// AbilityToCast no longer equals id; end runs on the first failing check.
			if ((!held || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == id) && tick < maxTicks && entity.m_6084_()) {
				step.run();
				// The recursion goes through the work queue, so each call returns before the next
				// tick's check runs and the stack does not grow.
				hold(world, entity, id, held, tick + 1, maxTicks, step, end);
			} else {
				end.run();
			}
		});
	}
}
