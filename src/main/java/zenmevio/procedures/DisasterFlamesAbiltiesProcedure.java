/*
 * Runs one Disaster Flames cast per call, choosing the branch from AbilityToCast together with
 * Flow, Chant and MaximumOutput in the player variables. Each instant branch checks and charges
 * its cursed energy cost, adds mastery XP, sets a cooldown and then spawns projectiles or helper
 * entities or deals damage. The held branches do the same work up front and then give a per-tick
 * step and an end action to hold, which reschedules itself through ZenmevioMod.queueServerWork
 * until the key is released or a tick limit passes. Held state (flags and counters) lives in the
 * caster's persistent data, which the step closures and the stop procedures both read.
 */
package zenmevio.procedures;

import zenmevio.EntityGetter;
import zenmevio.ZenmevioMod;
import zenmevio.entity.EmberInsectProjectileEntity;
import zenmevio.entity.LavaPalmProjEntity;
import zenmevio.entity.MoltenGroupProjectileEntity;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
 * Casts the Disaster Flames abilities (ids 75 to 80), called by Abilitys2Procedure and
 * Abilitys3Procedure, which have already granted the per-cast mastery XP. The held forms (Ember
 * Insects with Flow, Molten Ground with Chant or Flow, and Maximum Meteor, the Maximum Output form of
 * 80) go on every tick while their key is held.
 */
public class DisasterFlamesAbiltiesProcedure {
	/**
	 * The ifs below are separate, not an else chain, yet at most one cast runs per call: each
	 * tests a single AbilityToCast value, and the branches for the same id split on Flow, Chant or
	 * MaximumOutput in ways that exclude each other. x, y and z are used as the caster's position
	 * for sounds, the Flow pillars and the domain checks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Ember Insects: homing insects sent at the target; Chant sends them in every direction.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 75 && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
			{
				// The cost is Output / 2 + 10, and the check above always leaves at least 1
				// energy: with Output 20 the cost is 20, so 21 is the least that casts, leaving 1.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds 1 or 2 innate mastery XP; the held forms below add it once at the start,
				// never per tick.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Cooldown of 10 for the instant Ember Insects; the Flow form below sets none in this
			// method.
			AbilityCooldownSetProcedure.execute(world, entity, 10);
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// Each sound in this method is played on both sides of the level check in the same
			// way, so it is heard whichever side runs the cast.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 0.8, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 0.8, (float) 1.5, false);
				}
			}
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				// The chant text is shown first, then ChantTickDown goes to 5, ChantNum up by 6
				// and Focus down by 1, the order ChantTextProcedure expects from its caller.
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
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
				// Eight insects at 45-degree steps around the caster: i = 2 gives angle pi/2 and
				// direction (0, 0.2, 1). They all leave with a slight rise at speed 1.2 and no
				// spread, whatever way the caster faces.
				for (int i = 0; i < 8; i++) {
					double angle = Math.PI * 2 * i / 8;
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							// The anonymous getArrow builds one insect owned by the caster, with
							// damage 2 and knockback 0 passed as its arguments; nothing is spawned
							// when the level check just above fails.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 2, 0);
							// The insect starts at the caster's x and z, 0.1 below eye height, is
							// aimed and only then added to the level.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(Math.cos(angle), 0.2, Math.sin(angle), 1.2f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
			} else {
				// Without Chant, three insects go along the look vector at speed 1.2 with spread
				// 10, so they fan out around the aim instead of stacking on one line.
				for (int i = 0; i < 3; i++) {
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 2, 0);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.2f, 10);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
			}
		}
		// Ember Insects with Flow (Hold): insects are shot at the target every third tick while the
		// key is held, at 3 cursed energy each; with Chant they go in every direction.
		// AbilityTicks5Procedure stops them (EmberInsectStopProcedure) once the key is released;
		// after 60 ticks they stop here.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 75 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow && !entity.getPersistentData().m_128471_("emberinsect") && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
			{
				// The opening cost matches the instant form, Output / 2 + 10; the 3 per shot is
				// charged later, inside the step.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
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
			// emberinsect is set before hold is called so the first step sees it, and the branch
			// condition above refuses a new Flow cast while it is still true.
			entity.getPersistentData().m_128379_("emberinsect", true);
			// Chant is copied now, so the pattern chosen at the start stays for the whole hold
			// even if Chant changes while the key is down.
			entity.getPersistentData().m_128379_("emberinsectchant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			// Both counters start at 0: emberinsectNum counts the steps that passed their checks,
			// emberinsectNum2 counts toward the next shot.
			entity.getPersistentData().m_128347_("emberinsectNum", 0);
			entity.getPersistentData().m_128347_("emberinsectNum2", 0);
			// The chant is spent once when the hold starts, not on each shot.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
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
			}
			// hold runs the step once a tick for at most 60 ticks, ending earlier once
			// AbilityToCast is no longer 75; the second lambda is its end action.
			hold(world, entity, 75, true, 0, 60, () -> {
				// When the flag has been cleared or fewer than 3 energy remain, the step returns
				// before counting, so firing pauses but the hold itself goes on until release or
				// the 60-tick limit.
				if (!entity.getPersistentData().m_128471_("emberinsect") || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry < 3)
					return;
				entity.getPersistentData().m_128347_("emberinsectNum", entity.getPersistentData().m_128459_("emberinsectNum") + 1);
				entity.getPersistentData().m_128347_("emberinsectNum2", entity.getPersistentData().m_128459_("emberinsectNum2") + 1);
				// One shot every third counted tick: a full 60-tick hold fires at most 20 insects
				// for 60 cursed energy.
				if (entity.getPersistentData().m_128459_("emberinsectNum2") >= 3) {
					entity.getPersistentData().m_128347_("emberinsectNum2", 0);
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (3);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 0.4, (float) 1.6);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 0.4, (float) 1.6, false);
						}
					}
					if (entity.getPersistentData().m_128471_("emberinsectchant")) {
						// emberinsectNum is 3, 6, 9 and so on at each shot, so each shot turns 135
						// degrees from the last; because 3 and 8 share no factor, eight shots
						// cover all eight 45-degree directions once.
						double angle = Math.PI / 4 * entity.getPersistentData().m_128459_("emberinsectNum");
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 2, 0);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(Math.cos(angle), 0.2, Math.sin(angle), 1.2f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					} else {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new EmberInsectProjectileEntity(ZenmevioModEntities.EMBER_INSECT_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 2, 0);
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								// Unchanted shots follow the caster's current look, read at firing
								// time, with spread 6.
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.2f, 6);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					}
				}
			}, () -> {
				// The end action calls EmberInsectStopProcedure only while emberinsect is still
				// set, so a hold whose flag has already been cleared ends without calling it.
				if (entity.getPersistentData().m_128471_("emberinsect"))
					EmberInsectStopProcedure.execute(world, entity);
			});
		}
		// Molten Ground: the ground beneath the caster melts and burns whoever stands on it.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 76 && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			{
				// The instant form costs Output / 2 + 35 under the same keep-1 rule: Output 30
				// means a cost of 50, so at least 51 energy is needed.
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
			// Cooldown of 25, set at cast time; the five pulses below run over the following 50
			// ticks regardless.
			AbilityCooldownSetProcedure.execute(world, entity, 25);
			// The cast position is copied into finals for the delayed pulses, so the burn stays
			// where it was cast even if the caster walks away.
			final double gx = x;
			final double gy = y;
			final double gz = z;
			// The VFX area entity is spawned only on a server level, takes the caster's yaw,
			// stores the caster's UUID under PlayerUUID and is tamed to the caster when it is
			// tamable and the caster is a player; each helper entity spawned in this method goes
			// through these same steps.
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VFX_MOLTEN_GROUND_AREA.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(gx, gy, gz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
				}
			}
			// Five damage pulses, queued at 10, 20, 30, 40 and 50 ticks; none of them depends on
			// the key or on the caster's energy after the cast.
			for (int i = 1; i <= 5; i++) {
				ZenmevioMod.queueServerWork(i * 10, () -> {
					{
						final Vec3 _center = new Vec3(gx, gy, gz);
						// Each pulse takes the box 5 blocks out from the cast point on every axis,
						// a 10-block cube, and skips the caster, non-living and abilitymob-tagged
						// entities.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						// InnateDamageBoost / 3 + 2 per pulse, then fire at 3: a boost of 6 gives
						// 4 per pulse, up to 20 over all five for a target that stays inside.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 3 + 2));
						entityiterator.m_20254_(3);
						}
					}
				});
			}
		}
		// Molten Ground with Chant or Flow (Hold): Chant raises a fire pillar around the caster that
		// burns everything near it; Flow throws magma at the target every fifth tick. Both go on
		// while the key is held, for at most 60 ticks, at 2 cursed energy a tick.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 76 && ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			{
				// Same opening cost as the instant form, Output / 2 + 35; the hold then adds 2 for
				// each paid tick.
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
			// chanted is fixed at cast time and decides the mode for the whole hold; with both
			// Chant and Flow on, the chanted fire pillar wins and no magma is thrown.
			final boolean chanted = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant;
			if (chanted) {
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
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
				// The pillar is spawned once at the cast position, while the burn in the step
				// follows the caster.
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1, (float) 0.7);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1, (float) 0.7, false);
				}
			}
			// moltengroundNum restarts at 0 for each cast and counts paid ticks; every fifth one
			// fires.
			entity.getPersistentData().m_128347_("moltengroundNum", 0);
			// At most 60 steps while AbilityToCast stays 76; the end action sets the 25 cooldown,
			// which this form applies only when the hold ends.
			hold(world, entity, 76, true, 0, 60, () -> {
				// Below 2 energy the step skips both the charge and the count, so pulses stop
				// until energy returns while the hold keeps running.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry < 2)
					return;
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("moltengroundNum", entity.getPersistentData().m_128459_("moltengroundNum") + 1);
				if (chanted) {
					// Every fifth paid tick: a full 60-tick hold gives 12 pulses and costs 120
					// energy on top of the opening cost.
					if (entity.getPersistentData().m_128459_("moltengroundNum") % 5 == 0) {
						{
							// Centred one block above the caster's current position with a 3-block
							// reach; damage is InnateDamageBoost / 3 + 3 with fire 4, so a boost
							// of 3 gives 4 per pulse.
							final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
									continue;
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 3 + 3));
							entityiterator.m_20254_(4);
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("moltengroundNum") % 5 == 0) {
					// Flow throws one magma projectile per pulse along the current look, at speed
					// 1.5 and spread 2, with damage 3 and knockback 1 passed to getArrow.
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new MoltenGroupProjectileEntity(ZenmevioModEntities.MOLTEN_GROUP_PROJECTILE.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 3, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.5f, 2);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
			}, () -> AbilityCooldownSetProcedure.execute(world, entity, 25));
		}
		// Eruption: a fire pillar where the caster looks. Chant raises pillars out of the ground
		// around that point, Flow four pillars around the caster, Maximum Output purple pillars.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 77 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput ? (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 300 : (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			{
				// Maximum Output raises the cost from Output / 2 + 35 to Output / 2 + 300, and the
				// cooldown below from 20 to 40.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput ? (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 300 : (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35);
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
			AbilityCooldownSetProcedure.execute(world, entity, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput ? 40 : 20);
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// A 20-block ray from the caster's eyes along the view; the block it returns gives the
			// aim point used by the plain and chanted layouts.
			BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).m_82425_();
			// The aim point is the top centre of that block: block (10, 64, -3) gives (10.5, 65,
			// -2.5).
			double px = _hit.m_123341_() + 0.5;
			double py = _hit.m_123342_() + 1;
			double pz = _hit.m_123343_() + 0.5;
			// Chant bookkeeping happens whenever Chant is on, even when Flow decides the pillar
			// layout below.
			boolean chanted = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant;
			if (chanted) {
				ChantTextProcedure.execute(entity);
				{
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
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
			}
			// Flow wins over Chant and ignores the aim point, placing four pillars 3 blocks from
			// the caster at the caster's own y; Chant adds three pillars around the aim point to
			// the one on it; otherwise there is a single pillar.
			List<Vec3> pillars = new ArrayList<>();
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				// Four pillars at 90-degree steps: i = 1 puts one at (x, y, z + 3), i = 2 at (x -
				// 3, y, z).
				for (int i = 0; i < 4; i++)
					pillars.add(new Vec3(x + 3 * Math.cos(Math.PI / 2 * i), y, z + 3 * Math.sin(Math.PI / 2 * i)));
			} else if (chanted) {
				pillars.add(new Vec3(px, py, pz));
				// Three pillars at 120-degree steps, 3 blocks out: i = 0 is at (px + 3, pz), i = 1
				// at about (px - 1.5, pz + 2.6).
				for (int i = 0; i < 3; i++)
					pillars.add(new Vec3(px + 3 * Math.cos(Math.PI * 2 / 3 * i), py, pz + 3 * Math.sin(Math.PI * 2 / 3 * i)));
			} else {
				pillars.add(new Vec3(px, py, pz));
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
				}
			}
			for (Vec3 pillar : pillars) {
				// MaximumOutput is read again for each pillar and picks the purple pillar entity
				// instead of the plain one.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR_PURPLE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(pillar.f_82479_, pillar.f_82480_, pillar.f_82481_), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
				} else {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.DISASTER_FLAMES_PILLAR.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(pillar.f_82479_, pillar.f_82480_, pillar.f_82481_), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
				}
				{
					// Each pillar hits within 2 blocks of the point one above its base, so an
					// entity near two pillars is passed to the damage call once per pillar in the
					// same cast.
					final Vec3 _center = new Vec3(pillar.f_82479_, pillar.f_82480_ + 1, pillar.f_82481_);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					// Damage is InnateDamageBoost + 6, doubled under Maximum Output: a boost of 4
					// gives 10, or 20.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 6) * ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput ? 2 : 1)));
					// After the damage comes fire 5, then a velocity of (0, 1, 0) that replaces
					// the target's motion, launching it straight up with any sideways movement
					// dropped.
					entityiterator.m_20254_(5);
					entityiterator.m_20256_(new Vec3(0, 1, 0));
					entityiterator.f_19864_ = true;
					}
				}
			}
		}
		// Lava Palm: grabs and burns the target in view. Flow shoots fire instead, and Maximum
		// Output raises a magma hand from the block in view.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 78) {
			// Maximum Output, Flow and the plain grab are tried in that order as an else chain;
			// Maximum Output with too little energy does nothing rather than falling back to Flow
			// or the grab.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 500) >= 1) {
					{
						// Costs Output / 2 + 500, with a 60 cooldown below.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 500);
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
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					// A 25-block ray from the eyes; the lava hand is spawned on the top centre of
					// the block it returns.
					BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(25)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.LAVA_HAND.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(_hit.m_123341_() + 0.5, _hit.m_123342_() + 1, _hit.m_123343_() + 0.5), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1.5, (float) 0.5);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 1.5, (float) 0.5, false);
						}
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				// Flow costs Output / 2 + 20 with a 12 cooldown, and shoots one lava projectile
				// straight along the look at speed 2 with no spread, damage 3 and knockback 1.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 20) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 20);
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
					AbilityCooldownSetProcedure.execute(world, entity, 12);
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
						}
					}
					{
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new LavaPalmProjEntity(ZenmevioModEntities.LAVA_PALM_PROJ.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 3, 1);
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 20) >= 1) {
				// Only a player caster gets a target, through EntityGetter with a range of 4; any
				// other caster leaves target null, so the grab does nothing.
				Entity target = null;
				if (entity instanceof Player _player) {
					EntityGetter instance = new EntityGetter();
					target = instance.getEntityInCrosshair(_player, 4);
				}
				// Energy, XP and the 15 cooldown are charged only once a target is found, so a
				// miss costs nothing.
				if (target != null) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 20);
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
					AbilityCooldownSetProcedure.execute(world, entity, 15);
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
						} else {
							_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
						}
					}
					// InnateDamageBoost + 7 damage, then fire 6 and MOVEMENT_STUN for 20 ticks at
					// amplifier 1: a boost of 3 deals 10.
					target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 7));
					target.m_20254_(6);
					if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 20, 1, false, false));
				}
			}
		}
		// Maximum Output: toggled. Turning it off starts an 80-tick cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 79) {
			// The toggle costs no energy either way; only switching off sets a cooldown, 80.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumOutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityCooldownSetProcedure.execute(world, entity, 80);
				ToggleAbilityProcedure.execute(entity, 79);
			} else {
				// ToggleAbilityProcedure runs before the flag is set when switching on, and after
				// it is cleared when switching off.
				ToggleAbilityProcedure.execute(entity, 79);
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
				// Switching on also applies SHAKE for 2 ticks at amplifier 1.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 2, 1, false, false));
			}
		}
		// Maximum Meteor (Coffin of the Iron Mountain under Maximum Output, Hold): a meteor forms
		// high above the point in view and grows while the key is held, at 5 cursed energy a tick,
		// for at most 100 ticks. MaximumMeteorStopProcedure then sets MaximumMeteorDone, which drops
		// the meteor (MaximumMeteorOnEntityTickUpdateProcedure), and sets the cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 80 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 500) >= 1) {
			{
				// Costs Output / 2 + 500 once at the start; growth costs 5 a tick on top of it.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 500);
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
			// maximummeteorbool and both counters start a new meteor in persistent data; of the
			// counters only maximummeteorNum advances in this method.
			entity.getPersistentData().m_128379_("maximummeteorbool", true);
			entity.getPersistentData().m_128347_("maximummeteorNum", 0);
			entity.getPersistentData().m_128347_("maximummeteorNum2", 0);
			{
				boolean _setval = false;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// MaximumMeteorDone and MaximumMeteorSize are reset before the meteor is
					// spawned, so it starts undropped at size 1.
					capability.MaximumMeteorDone = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaximumMeteorSize = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A 40-block ray picks the block; the meteor appears 30 blocks above its top centre,
			// so a hit at y 64 places it at y 94.
			BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(40)), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).m_82425_();
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.MAXIMUM_METEOR.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(_hit.m_123341_() + 0.5, _hit.m_123342_() + 30, _hit.m_123343_() + 0.5), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 2, (float) 0.4);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:flames")), SoundSource.PLAYERS, (float) 2, (float) 0.4, false);
				}
			}
			// Up to 100 growth steps while AbilityToCast stays 80; the end calls
			// MaximumMeteorStopProcedure whether the key was released or the limit reached.
			hold(world, entity, 80, true, 0, 100, () -> {
				// Under 5 energy the step does nothing, so the meteor stops growing but stays held
				// until release or the limit.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry < 5)
					return;
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (5);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("maximummeteorNum", entity.getPersistentData().m_128459_("maximummeteorNum") + 1);
				{
					// Size grows 0.04 a paid tick and is capped at 5: from 1 it reaches 3 after 50
					// ticks and exactly 5 after the full 100.
					double _setval = Math.min(5, (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumMeteorSize + 0.04);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumMeteorSize = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}, () -> MaximumMeteorStopProcedure.execute(world, entity));
		}
		// Coffin of the Iron Mountain: the domain expansion. Flow also sets everyone around ablaze.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 80 && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 50) {
			// The domain needs 50 cursed energy but charges none here; when
			// ReturnPlayerNearAOpenedDomainProcedure reports an open domain, only the message
			// below is shown.
			if (!ReturnPlayerNearAOpenedDomainProcedure.execute(world, x, y, z)) {
				// The slow area and the start sound are skipped when the caster is already in
				// their own domain or clashing; the rest of the setup still runs in those cases.
				if (!(ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity) || ReturnPlayerClashingProcedure.execute(world, x, y, z, entity))) {
					DomainSlowAreaProcedure.execute(world, x, y, z);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainstart")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:jogodomainstart")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
				}
				// Flow sets fire 8 on every living entity within 25 blocks of the caster, apart
				// from the caster and abilitymob-tagged ones; no damage is dealt here.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						entityiterator.m_20254_(8);
						}
					}
				}
				// The domain's id, music, floor and wall block ids and its cost of 70 are all
				// written into persistent data right before StartDomainExpansionProcedure is
				// called.
				entity.getPersistentData().m_128359_("DomainID", "ironofthecoffinmountain");
				entity.getPersistentData().m_128359_("DomainMusic", "zenmevio:jogodomainost");
				entity.getPersistentData().m_128359_("DomainFloor", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK.get()).toString());
				entity.getPersistentData().m_128359_("DomainWall", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_2_BLOCK.get()).toString());
				entity.getPersistentData().m_128347_("DomainCECost", 70);
				StartDomainExpansionProcedure.execute(world, x, y, z, entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cannot clash with an Open Domain!"), true);
			}
		}
	}

	/**
	 * Keeps a held ability going: once a tick, while ability id is still the one being cast (its
	 * key is held, or always when held is false) and fewer than maxTicks ticks have passed, step
	 * runs; after that, end runs once.
	 */
	private static void hold(LevelAccessor world, Entity entity, double id, boolean held, int tick, int maxTicks, Runnable step, Runnable end) {
		// Each call queues the next check one tick ahead, so the step first runs a tick after the
		// cast, and the chain continues by recursion rather than by a loop.
		ZenmevioMod.queueServerWork(1, () -> {
			// tick counts the steps already run, from 0, so the step runs at most maxTicks times;
			// the check also needs m_6084_ to hold for the entity.
			if ((!held || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == id) && tick < maxTicks && entity.m_6084_()) {
				step.run();
				// The next call carries tick + 1 and the same step and end, so the closures and
				// their captured values stay the same for the whole hold.
				hold(world, entity, id, held, tick + 1, maxTicks, step, end);
			} else {
				// end runs exactly once, on the first failed check: key released, AbilityToCast
				// changed, limit reached or the entity check failing.
				end.run();
			}
		});
	}
}
