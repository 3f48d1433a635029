/*
 * Runs whichever Heavenly Restriction ability AbilityToCast selects. Each id from 57 to 68 has its
 * own if-block; the blocks are checked one after another, and each re-reads the id from the
 * capability. Most moves set a cooldown through AbilityCooldownSetProcedure and add a random
 * mastery bonus. They then damage living entities with a DamageSource built from the
 * zenmevio:innate key, scaled from InnateDamageBoost. Delayed hits go through
 * ZenmevioMod.queueServerWork, and held moves go through hold, which re-schedules itself each tick
 * while the same id stays selected and then runs an end action once. Every area hit skips the
 * caster, non-living entities and entity types tagged zenmevio:abilitymob.
 */
package zenmevio.procedures;

import zenmevio.EntityGetter;
import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Casts the Heavenly Restriction abilities (ids 57 to 68), called by Abilitys2Procedure and
 * Abilitys3Procedure. A Heavenly Restriction user has no cursed energy (StatTicksProcedure keeps it
 * at 0), so these moves cost nothing and are limited by their cooldowns only. Quick Slash (59),
 * Cuts of a Thousand Miles (62), Heavy Endurance (65) and Slash Run (67) are held: they go on every
 * tick while their key is held.
 */
public class HeavenlyRestrictionAbilitiesProcedure {
	/**
	 * x, y and z come from the caller. Several moves play their sound or centre their hit box on
	 * these values rather than on the caster's live position, which differs once a move has moved
	 * the caster.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Immense Punch: a very hard punch at the entity in the crosshair.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 57) {
			// The crosshair lookup exists only for players. For any other caster, target stays
			// null and the move only sets its cooldown and grants XP.
			Entity target = null;
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				// The reach passed to EntityGetter is 3.5 blocks, a melee range, compared with 20
				// for Quick Slash and 15 for Surprise Attack.
				target = instance.getEntityInCrosshair(_player, 3.5);
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// The cooldown and mastery XP are applied before the target check, so a miss still
			// puts the move on cooldown.
			AbilityCooldownSetProcedure.execute(world, entity, 15);
			{
				// Reads the current XP through orElse and adds a random bonus from Mth.m_216271_
				// with bounds 1 and 2. The same step recurs in every move below.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (target != null) {
				if (world instanceof ServerLevel _serverLevel) {
					// The effect entity spawns one block above the target's feet, is turned to the
					// caster's yaw, is tagged with the caster's PlayerUUID string, and is removed
					// by a task queued 20 ticks later. Every VFX spawn in this class follows this
					// same pattern.
					Entity entityToSpawn = ZenmevioModEntities.VFX_IMMENSE_PUNCH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
						// The explosion sound plays at the target rather than the caster. Which of
						// the two sound calls is used depends on _level.m_5776_().
						_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) 1.5);
					} else {
						_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.6, (float) 1.5, false);
					}
				}
				// Only the caster gets SHAKE, for 8 ticks, and only when a target was struck.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 8, 1, false, false));
				// Damage is InnateDamageBoost + 10, so a boost of 4 deals 14.
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 10));
				// Knockback is the caster's look x and z times 3, with a fixed 0.6 upward. The
				// look vector is not flattened first, so a caster looking down pushes the target a
				// shorter horizontal distance.
				target.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 3, 0.6, entity.m_20154_().f_82481_ * 3));
				// f_19864_ is set to true after this velocity change, as it is after every
				// velocity write in this class.
				target.f_19864_ = true;
			}
		}
		// Blood Slices: cuts the target in front.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 58) {
			// Blood Slices swings and costs its 10-tick cooldown whether or not anything is in
			// front.
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			AbilityCooldownSetProcedure.execute(world, entity, 10);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The cut is centred 1.5 blocks ahead along the look vector's x and z. For example, a
			// caster facing due east on level ground has look (1, 0, 0), so sx is x + 1.5.
			double sx = entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5;
			double sz = entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5;
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VFX_BLOODSLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(sx, entity.m_20186_() + 1, sz), MobSpawnType.MOB_SUMMONED, false, false);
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
					// The sweep sound plays at the passed coordinates, not at the cut point.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 1.3);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 1.3, false);
				}
			}
			{
				final Vec3 _center = new Vec3(sx, entity.m_20186_() + 1, sz);
				// The box around the cut point is sized by m_82400_(1.8), and the results are
				// sorted nearest first. Every remaining entity is hit, so the sort only sets the
				// order in which they are hit.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.8), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster, anything that is not a LivingEntity, and types tagged
					// zenmevio:abilitymob; the same filter recurs in every area hit below.
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
				// Each entity in the box takes InnateDamageBoost + 6.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 6));
				}
			}
		}
		// Quick Slash (Hold): rushes at high speed towards the target in view while the key is held,
		// then releases a combo of three slices once it is reached or the key is let go.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 59) {
			Entity locked = null;
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				// With no target within 20 blocks, the whole move is skipped: no XP, no sound and
				// no cooldown.
				locked = instance.getEntityInCrosshair(_player, 20);
			}
			if (locked != null) {
				final Entity target = locked;
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
					}
				}
				// Single-element arrays let both lambdas share mutable state. done records that
				// the finish has run, and finish holds the finish action so that step can call it.
				final boolean[] done = {false};
				final Runnable[] finish = new Runnable[1];
				// hold runs step each tick for up to 40 ticks while id 59 stays selected. The
				// finish lambda is also the end action, so it runs when the key is let go or time
				// runs out.
				hold(world, entity, 59, true, 0, 40, () -> {
					if (done[0])
						return;
					// While the caster is more than 2.5 blocks away, its velocity is set straight
					// toward the target, normalised and scaled to 1.2, including the vertical
					// part. For example, a target 10 blocks due east on flat ground gives velocity
					// (1.2, 0, 0).
					if (entity.m_20270_(target) > 2.5) {
						Vec3 to = new Vec3(target.m_20185_() - entity.m_20185_(), target.m_20186_() - entity.m_20186_(), target.m_20189_() - entity.m_20189_()).m_82541_();
						entity.m_20256_(to.m_82490_(1.2));
						entity.f_19864_ = true;
					} else {
						// finish[0] is already set by this point. Java evaluates hold's arguments
						// left to right, so the assignment to finish[0] completes before hold is
						// called, and step only reads the slot when it runs a tick later.
						finish[0].run();
					}
				}, finish[0] = () -> {
					// The done guard makes the finish happen once. If step already called it on
					// reaching the target, the later end call from hold returns here, and step
					// itself stops acting too.
					if (done[0])
						return;
					done[0] = true;
					// The 20-tick cooldown starts only when the rush ends, not when the key is
					// first pressed.
					AbilityCooldownSetProcedure.execute(world, entity, 20);
					// The combo fires only if the target passes m_6084_ and is within 4 blocks.
					// That bound is looser than the 2.5 that ends the rush, so letting go at 3 to
					// 4 blocks still strikes.
					if (target.m_6084_() && entity.m_20270_(target) <= 4) {
						for (int i = 0; i < 3; i++) {
							// The three hits land 1, 3 and 5 ticks after the finish, from i * 2 +
							// 1.
							ZenmevioMod.queueServerWork(i * 2 + 1, () -> {
								if (entity instanceof LivingEntity _swinger)
									_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1.5);
									} else {
										_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1.5, false);
									}
								}
								// InnateDamageBoost / 2 + 4 is double arithmetic, so a boost of 5
								// gives 6.5 per hit, 19.5 over the three hits.
								target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2 + 4));
								if (world instanceof ServerLevel _serverLevel) {
									Entity entityToSpawn = ZenmevioModEntities.VFX_QUICKSLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
							});
						}
					}
				});
			}
		}
		// Blitz: a dash of up to 12 blocks at incredible speed, cutting everything on the way.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 60) {
			// Blitz sets its 25-tick cooldown before the path is measured, so a dash blocked at
			// once still costs it.
			AbilityCooldownSetProcedure.execute(world, entity, 25);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BLITZ_EFFECT.get(), 10, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blitz")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blitz")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// The path starts half a block above the feet and follows the look direction flattened
			// to x and z and normalised, so pitch does not shorten the dash.
			Vec3 start = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_());
			Vec3 dir = new Vec3(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_).m_82541_();
			// A block-collider clip from start to 12 blocks ahead, ignoring fluids, finds where
			// the dash is stopped; only the block position of the hit is kept.
			BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(start, start.m_82549_(dir.m_82490_(12)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_();
			// length is the horizontal distance from start to that block's centre, measured at
			// start's height, minus 1 and never below 0, which keeps the caster out of the block.
			// For example, a wall whose centre is 5.5 blocks ahead gives a length of 4.5.
			double length = Math.max(0, Math.sqrt(start.m_82557_(new Vec3(_hit.m_123341_() + 0.5, start.f_82480_, _hit.m_123343_() + 0.5))) - 1);
			List<Entity> struck = new ArrayList<>();
			// Samples every whole block from 0 to length, so a length of 4.5 checks points 0 to 4.
			// Each point gets a box sized by m_82400_(1.5), so neighbouring boxes overlap.
			for (double step = 0; step <= length; step = step + 1) {
				Vec3 point = start.m_82549_(dir.m_82490_(step));
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(point, point).m_82400_(1.5), e -> e != entity && e instanceof LivingEntity && !e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))) {
					// struck keeps an entity caught by several overlapping boxes from being hit
					// more than once in one dash.
					if (struck.contains(entityiterator))
						continue;
					struck.add(entityiterator);
					// Each entity on the path takes InnateDamageBoost + 7, once.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 7));
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.VFX_QUICKSLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
				}
			}
			// All damage is dealt before the move, while the caster still stands at the start. The
			// end point lies length blocks along dir from the caster's x and z, at its current
			// height.
			double ex = entity.m_20185_() + dir.f_82479_ * length;
			double ez = entity.m_20189_() + dir.f_82481_ * length;
			entity.m_6021_(ex, entity.m_20186_(), ez);
			// A ServerPlayer is also sent the new position, with its own rotation values, through
			// f_8906_.m_9774_, in addition to the m_6021_ call above.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(ex, entity.m_20186_(), ez, entity.m_146908_(), entity.m_146909_());
		}
		// Backslash Uppercut: the caster and every entity near it are sent into the sky.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 61) {
			// Backslash Uppercut sets its 20-tick cooldown first.
			AbilityCooldownSetProcedure.execute(world, entity, 20);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
				}
			}
			// NO_FALL_DAMAGE lasts 80 ticks, which covers the fall after the 1.4 launch below.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 80, 1, false, false));
			// Only the vertical velocity is replaced; the caster keeps its current x and z motion.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1.4, entity.m_20184_().m_7094_()));
			entity.f_19864_ = true;
			{
				// The box is centred one block above the passed x, y and z and sized by
				// m_82400_(4).
				final Vec3 _center = new Vec3(x, y + 1, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 5));
				// Each hit entity's velocity is replaced by (0, 1.6, 0). This drops its horizontal
				// motion and sends it up faster than the caster's 1.4.
				entityiterator.m_20256_(new Vec3(0, 1.6, 0));
				entityiterator.f_19864_ = true;
				}
			}
		}
		// Cuts of a Thousand Miles (Hold): a storm of cuts around the caster every fourth tick, the
		// longer the hold the more damage. AbilityTicks4Procedure stops it
		// (CutsofathousandmilesStopProcedure) once the key is released; after 100 ticks it stops
		// here.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 62 && !entity.getPersistentData().m_128471_("cutsofathousandmilesBool")) {
			// The flag check in the condition above keeps a second loop from starting while one is
			// running. Setting the flag here and zeroing the counter arms a new run.
			entity.getPersistentData().m_128379_("cutsofathousandmilesBool", true);
			entity.getPersistentData().m_128347_("cutsofathousandmilesNum", 0);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// hold stops after 100 step runs, so the counter never passes 100. No cooldown is set
			// in this block.
			hold(world, entity, 62, true, 0, 100, () -> {
				// If the flag has been cleared elsewhere, each step does nothing, though hold
				// keeps ticking until the key is released or the 100 ticks pass.
				if (!entity.getPersistentData().m_128471_("cutsofathousandmilesBool"))
					return;
				entity.getPersistentData().m_128347_("cutsofathousandmilesNum", entity.getPersistentData().m_128459_("cutsofathousandmilesNum") + 1);
				double held = entity.getPersistentData().m_128459_("cutsofathousandmilesNum");
				// Strikes happen on counts 4, 8 and so on up to 100, so a full hold gives at most
				// 25 waves, each in a box sized by m_82400_(6).
				if (held % 4 == 0) {
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.7, (float) 1.6);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.7, (float) 1.6, false);
						}
					}
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						// Damage grows with the hold: InnateDamageBoost / 4 + 1 + held / 20. With
						// a boost of 8, the wave at count 40 deals 2 + 1 + 2 = 5, and the last one
						// at 100 deals 8.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 4 + 1 + held / 20));
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ZenmevioModEntities.VFX_QUICKSLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
						}
					}
				}
			}, () -> {
				// The end action calls the stop procedure only while the flag is still set, so a
				// run already ended elsewhere is not stopped twice.
				if (entity.getPersistentData().m_128471_("cutsofathousandmilesBool"))
					CutsofathousandmilesStopProcedure.execute(world, entity);
			});
		}
		// Leaping Crush: a leap high into the sky, then a slam into the ground 20 ticks later.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 63) {
			// Leaping Crush sets its 30-tick cooldown first.
			AbilityCooldownSetProcedure.execute(world, entity, 30);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.LEAPING_CRUSH_EFFECT.get(), 40, 1, false, false));
			// NO_FALL_DAMAGE lasts 80 ticks, which outlasts both the slam at tick 26 and the fall
			// after it.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 80, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1, (float) 0.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1, (float) 0.5, false);
				}
			}
			// The launch is the look x and z times 1.2 forward, with a fixed 1.8 upward.
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.2, 1.8, entity.m_20154_().f_82481_ * 1.2));
			entity.f_19864_ = true;
			// 20 ticks later, the velocity is replaced by a straight 3 downward, which drops any
			// forward motion.
			ZenmevioMod.queueServerWork(20, () -> {
				entity.m_20256_(new Vec3(0, -3, 0));
				entity.f_19864_ = true;
			});
			// The impact is scheduled at a fixed 26 ticks whether or not the caster has landed.
			// The caster's position at that moment becomes the centre of a box sized by
			// m_82400_(5).
			ZenmevioMod.queueServerWork(26, () -> {
				double lx = entity.m_20185_();
				double ly = entity.m_20186_();
				double lz = entity.m_20189_();
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE_HEAVY.get(), 10, 1, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(lx, ly, lz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 0.7);
					} else {
						_level.m_7785_(lx, ly, lz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1, (float) 0.7, false);
					}
				}
				{
					final Vec3 _center = new Vec3(lx, ly, lz);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 9));
					// Knockback pushes outward from the impact by a third of each entity's x and z
					// offset, plus 0.7 up. For example, an entity 3 blocks east gets (1, 0.7, 0).
					entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - lx) / 3, 0.7, (entityiterator.m_20189_() - lz) / 3));
					entityiterator.f_19864_ = true;
					}
				}
			});
		}
		// Killing Slash: the caster vanishes, and its next attack is empowered (KILLING_SLASH).
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 64) {
			// Killing Slash sets a 40-tick cooldown. Both effects below last 100 ticks.
			AbilityCooldownSetProcedure.execute(world, entity, 40);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.TRUE_INVISIBILITY.get(), 100, 1, false, false));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.KILLING_SLASH.get(), 100, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The vanish sound plays at the passed coordinates.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:vanish")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:vanish")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
		}
		// Heavy Endurance (Hold): the caster blocks upcoming attacks with its hands
		// (HeavyEnduranceStartProcedure every tick) until the key is released or 200 ticks have
		// passed; HeavyEnduranceStopProcedure ends it and sets the cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 65) {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The start procedure runs once now because hold's first step comes only a tick later.
			// hold then repeats it for up to 200 ticks while id 65 stays selected.
			HeavyEnduranceStartProcedure.execute(world, entity);
			hold(world, entity, 65, true, 0, 200, () -> HeavyEnduranceStartProcedure.execute(world, entity), () -> HeavyEnduranceStopProcedure.execute(world, entity));
		}
		// Surprise Attack: teleports behind the target in view (up to 15 blocks) and impales it.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 66) {
			Entity target = null;
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				// The 15-block reach limits how far the teleport can take the caster.
				target = instance.getEntityInCrosshair(_player, 15);
			}
			if (target != null) {
				// The cooldown and XP are applied only once a target is found, so a miss costs
				// nothing.
				AbilityCooldownSetProcedure.execute(world, entity, 25);
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The spot is 1.5 blocks behind the target along the target's own look direction.
				// For example, a target facing +z has look (0, 0, 1), which puts the caster at its
				// z minus 1.5.
				double bx = target.m_20185_() - target.m_20154_().f_82479_ * 1.5;
				double bz = target.m_20189_() - target.m_20154_().f_82481_ * 1.5;
				entity.m_6021_(bx, target.m_20186_(), bz);
				// The caster takes the target's yaw, so it faces the same way as the target and
				// looks at the target's back.
				entity.m_146922_(target.m_146908_());
				// A ServerPlayer is sent the new spot with the target's yaw but keeps its own
				// pitch.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(bx, target.m_20186_(), bz, target.m_146908_(), entity.m_146909_());
				if (entity instanceof LivingEntity _swinger)
					_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The dash sound plays at the passed coordinates, where the caster stood
						// before the teleport.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash3")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash3")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				// The impale deals InnateDamageBoost + 12, and the MOVEMENT_STUN below lasts 20
				// ticks.
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 12));
				if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 20, 1, false, false));
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_BLOODSLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
			}
		}
		// Slash Run (Hold): the caster runs forward, stepping up blocks, and cuts around itself every
		// third tick, until the key is released or 60 ticks have passed; SlashRunStopProcedure ends
		// it, puts the step height back and sets the cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 67) {
			// SlashRunNum counts the run's ticks from 0 and is reset on every cast.
			entity.getPersistentData().m_128379_("SlashRunBool", true);
			entity.getPersistentData().m_128347_("SlashRunNum", 0);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The caster's STEP_HEIGHT_ADDITION attribute instance is given 1.5 through m_22100_
			// for the length of the run.
			if (entity instanceof LivingEntity _runner)
				_runner.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1.5);
			// The end action runs SlashRunStopProcedure whether the key was released or the 60
			// ticks ran out.
			hold(world, entity, 67, true, 0, 60, () -> {
				entity.getPersistentData().m_128347_("SlashRunNum", entity.getPersistentData().m_128459_("SlashRunNum") + 1);
				// Each tick, the horizontal velocity is set to the look x and z times 0.7, while
				// the vertical velocity is kept so falling and stepping up still work.
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.7, entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * 0.7));
				entity.f_19864_ = true;
				// Cuts happen on counts 3, 6 and so on up to 60, so a full run gives at most 20
				// cuts, each in a box sized by m_82400_(2.5).
				if (entity.getPersistentData().m_128459_("SlashRunNum") % 3 == 0) {
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.7, (float) 1.3);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.7, (float) 1.3, false);
						}
					}
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						// Each cut deals InnateDamageBoost / 3 + 3, so a boost of 6 gives 5 per
						// cut.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 3 + 3));
						}
					}
				}
			}, () -> SlashRunStopProcedure.execute(world, entity));
		}
		// Divine Slashes: an instant storm of golden cuts, five hits on everything around the
		// caster.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 68) {
			// Divine Slashes sets a 40-tick cooldown and gives the caster SHAKE for 10 ticks.
			AbilityCooldownSetProcedure.execute(world, entity, 40);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 10, 1, false, false));
			for (int i = 0; i < 5; i++) {
				// The waves land at 1, 3, 5, 7 and 9 ticks. Each wave re-reads the caster's
				// position, so a moving caster carries the storm with it, while the sound stays at
				// the passed coordinates.
				ZenmevioMod.queueServerWork(i * 2 + 1, () -> {
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 1.6);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 1.6, false);
						}
					}
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						// Each wave deals InnateDamageBoost / 2 + 3. With a boost of 4, an entity
						// that stays in range for all five waves takes 5 five times, 25 in all.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 2 + 3));
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = ZenmevioModEntities.VFX_QUICKSLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
						}
					}
				});
			}
		}
	}

	/**
	 * Keeps a held ability going: once a tick, while ability id is still the one being cast (its
	 * key is held, or always when held is false) and fewer than maxTicks ticks have passed, step
	 * runs; after that, end runs once.
	 */
	private static void hold(LevelAccessor world, Entity entity, double id, boolean held, int tick, int maxTicks, Runnable step, Runnable end) {
		// Each call only schedules the next tick's check, so the loop lives in the server work
		// queue rather than on the stack, and nothing runs in the calling tick.
		ZenmevioMod.queueServerWork(1, () -> {
			// tick starts at 0 and rises by one per step, so step runs at most maxTicks times.
			// With maxTicks 40, steps run at ticks 0 to 39 and the check at 40 runs end. The loop
			// also ends once the caster fails m_6084_. Every caller here passes held as true.
			if ((!held || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == id) && tick < maxTicks && entity.m_6084_()) {
				step.run();
				// The next call reuses the same step and end, so state captured by those lambdas
				// carries over from tick to tick.
				hold(world, entity, id, held, tick + 1, maxTicks, step, end);
			} else {
				// end runs once, on the first check that fails, and nothing further is scheduled
				// after it.
				end.run();
			}
		});
	}
}
