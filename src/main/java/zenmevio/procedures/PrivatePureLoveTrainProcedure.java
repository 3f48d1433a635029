/*
 * Runs one ability chosen by the caster's AbilityToCast value. Each attack branch first checks
 * that cursed energy minus its cost (half of Output plus a fixed amount) stays at least 1, then
 * deducts the cost, adds random mastery XP, sets a cooldown and plays its effect. Every capability
 * read falls back to a fresh default PlayerVariables, while writes go through ifPresent and resync
 * the player. Delayed parts are queued with ZenmevioMod.queueServerWork and a tick delay, and the
 * barrage uses hold, which reschedules itself each tick until its end callback runs.
 */
package zenmevio.procedures;

import zenmevio.EntityGetter;
import zenmevio.ZenmevioMod;
import zenmevio.entity.DomainExpansionEntityEntity;
import zenmevio.entity.PachinkoBallBlueEntity;
import zenmevio.entity.PachinkoBallEntity;
import zenmevio.entity.PachinkoBallRedEntity;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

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
 * Casts the Private Pure Love Train abilities (ids 38 to 43), called by AbilitysProcedure, which has
 * already granted the per-cast mastery XP. Idle Death Gamble (43) is the domain expansion.
 */
public class PrivatePureLoveTrainProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Pachinko Ball: Flow shoots the red ball (longer stun), Chant the blue one (more damage).
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 38 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
			{
				// Worked example: Output 20 makes the cost 20/2 + 10 = 20. With 25 cursed energy
				// the check gives 5 ≥ 1 and 5 remains. With 20 it gives 0, so nothing is cast,
				// spent or put on cooldown.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Adds a random 1 to 2 to InnateMasteryXp on every successful cast; the other
				// attack branches repeat this step.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The cooldown is set before the spawn check below, so it still applies on a
			// client-side call where no ball is spawned.
			AbilityCooldownSetProcedure.execute(world, entity, 8);
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, (float) 1, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, (float) 1, (float) 1.5, false);
				}
			}
			// Chant is checked first, so a caster with both Chant and Flow throws the blue ball.
			// Flow alone gives the red ball, and neither gives the plain one.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				ChantTextProcedure.execute(entity);
				{
					// Chant bookkeeping, repeated in Shutter Doors and Container Slam: each
					// chanted cast sets ChantTickDown to 5, raises ChantNum by 6 and lowers Focus
					// by 1.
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
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// The anonymous helper builds the ball with the caster as owner, damage 1
						// and knockback 1; the three ball branches differ only in the entity type.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new PachinkoBallBlueEntity(ZenmevioModEntities.PACHINKO_BALL_BLUE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						// Placed at the caster's position, 0.1 below the height that m_20188_
						// returns, and shot along the caster's m_20154_ vector at speed 2.5 with
						// spread 0.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new PachinkoBallRedEntity(ZenmevioModEntities.PACHINKO_BALL_RED.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5f, 0);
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
								AbstractArrow entityToSpawn = new PachinkoBallEntity(ZenmevioModEntities.PACHINKO_BALL.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			}
		}
		// Shutter Doors: the target in view is shut in between two doors. Flow stuns longer, Chant
		// deals extra damage.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 39 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 20) >= 1) {
			// Only a Player caster can pick a target, at up to 15 blocks. For any other caster, or
			// when the crosshair finds nothing, the branch ends without spending energy or setting
			// the cooldown.
			Entity target = null;
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				target = instance.getEntityInCrosshair(_player, 15);
			}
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
				// The cooldown is applied only after a target was found.
				AbilityCooldownSetProcedure.execute(world, entity, 15);
				if (entity instanceof LivingEntity _swinger)
					_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
				// Read once, so the door type, damage and stun all use the same values.
				boolean chanted = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant;
				boolean flowed = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow;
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
				// Chant wins over Flow for the door type, just as it does for the pachinko balls.
				if (chanted) {
					if (world instanceof ServerLevel _serverLevel) {
						// The doors appear at the target's block position, take the caster's
						// rotation and store the caster's UUID string under PlayerUUID. A tamable
						// result is tamed to a Player caster.
						Entity entityToSpawn = ZenmevioModEntities.SHUTTER_DOORS_BLUE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(entity.m_146908_());
							entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_serverLevel.m_7967_(entityToSpawn);
						}
					}
				} else if (flowed) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = ZenmevioModEntities.SHUTTER_DOORS_RED.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
						Entity entityToSpawn = ZenmevioModEntities.SHUTTER_DOORS.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
						_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.iron_door.close")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
					} else {
						_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.iron_door.close")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
					}
				}
				// Damage is (InnateDamageBoost + 6) / 2 when chanted, else (InnateDamageBoost + 2)
				// / 2; a boost of 4 gives 5 or 3.
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + (chanted ? 6 : 2)) / 2));
				// Stun length depends only on Flow, so a caster with both Chant and Flow gets blue
				// doors and a 50-tick stun; otherwise the stun lasts 25 ticks. It is applied only
				// on a server.
				if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), (int) (flowed ? 50 : 25), 1, false, false));
			}
		}
		// Container Slam: a container drops onto the block the caster looks at. Chant increases
		// the damage and the hitbox.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 40 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			{
				// The cost is Output/2 + 35, so Output 10 makes it 40, and at least 41 cursed
				// energy is needed.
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
			AbilityCooldownSetProcedure.execute(world, entity, 20);
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// Declared final because the delayed landing task below captures it.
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
			}
			// A 20-block ray from the caster, stopped by block outlines and ignoring fluids; the
			// block it reports becomes the landing spot.
			BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
					ClipContext.Fluid.NONE, entity)).m_82425_();
			// The centre of that block's top face: x and z are offset by 0.5, and y is one above
			// the block's base.
			final double cx = _hit.m_123341_() + 0.5;
			final double cy = _hit.m_123342_() + 1;
			final double cz = _hit.m_123343_() + 0.5;
			if (world instanceof ServerLevel _serverLevel) {
				// The container appears 6 blocks above the landing point and is discarded on a
				// server 20 ticks later, after the hit at tick 8.
				Entity entityToSpawn = ZenmevioModEntities.GREEN_CONTAINER.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx, cy + 6, cz), MobSpawnType.MOB_SUMMONED, false, false);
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
			// The container lands after 8 ticks.
			ZenmevioMod.queueServerWork(8, () -> {
				// Runs 8 ticks after the cast using the coordinates captured then, so the hit
				// lands where the caster was looking at cast time even if the caster moves.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(cx, cy, cz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 1, (float) 0.5);
					} else {
						_level.m_7785_(cx, cy, cz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 1, (float) 0.5, false);
					}
				}
				{
					final Vec3 _center = new Vec3(cx, cy, cz);
					// The box's half-size is 4 with Chant and 2.5 without. Sorting by distance
					// only sets the order, since every matching entity in the box is hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(chanted ? 4 : 2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					// Damage is (InnateDamageBoost + 8), times 1.5 when chanted: a boost of 4
					// gives 12 plain or 18 chanted.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 8) * (chanted ? 1.5 : 1)));
					// Each struck entity also gets a 15-tick MOVEMENT_STUN at amplifier 1, added
					// only on a server.
					if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 15, 1, false, false));
					}
				}
			});
		}
		// Rough Energy Barrage (Hold): punches filled with cursed energy, each pushing the caster
		// forward, at 3 cursed energy a punch. AbilityTicks4Procedure ends the barrage
		// (RoughEnergyBarrageEndProcedure) once the key is released; after 40 ticks it ends here.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 41 && !entity.getPersistentData().m_128471_("RoughBarageBool") && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
			{
				// The cost is Output/2 + 10. The RoughBarageBool check before it stops a second
				// press from starting another barrage while one is running.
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
			// The flag and counters are set before hold starts, because the step and end callbacks
			// read them on every tick.
			entity.getPersistentData().m_128379_("RoughBarageBool", true);
			entity.getPersistentData().m_128347_("RoughBarageNum", 0);
			entity.getPersistentData().m_128347_("RoughBarageNum2", 0);
			// Held on id 41 with tick starting at 0 and a limit of 40, so the chain ends early
			// once AbilityToCast moves off 41.
			hold(world, entity, 41, true, 0, 40, () -> {
				// Returning here skips only this tick's punch. hold keeps rescheduling until its
				// own limits stop it, so low energy or a cleared flag pauses punches without
				// ending the chain.
				if (!entity.getPersistentData().m_128471_("RoughBarageBool") || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry < 3)
					return;
				entity.getPersistentData().m_128347_("RoughBarageNum", entity.getPersistentData().m_128459_("RoughBarageNum") + 1);
				entity.getPersistentData().m_128347_("RoughBarageNum2", entity.getPersistentData().m_128459_("RoughBarageNum2") + 1);
				// RoughBarageNum2 counts to 2 and resets, so a punch lands every second tick. That
				// allows at most 20 punches in 40 ticks, costing up to 60 cursed energy, with at
				// least 3 checked before each one.
				if (entity.getPersistentData().m_128459_("RoughBarageNum2") >= 2) {
					entity.getPersistentData().m_128347_("RoughBarageNum2", 0);
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (3);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					// Sets horizontal motion to 0.4 times the caster's m_20154_ vector while
					// keeping the current vertical motion, so each punch nudges the caster
					// forward.
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.4, entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * 0.4));
					entity.f_19864_ = true;
					// The punch centre is 1.5 blocks ahead along that vector, and the search box
					// below sits one block above the caster's m_20186_ height.
					double px = entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5;
					double pz = entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5;
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(px, entity.m_20186_(), pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhit")), SoundSource.PLAYERS, (float) 0.5, (float) 1.3);
						} else {
							_level.m_7785_(px, entity.m_20186_(), pz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhit")), SoundSource.PLAYERS, (float) 0.5, (float) 1.3, false);
						}
					}
					{
						final Vec3 _center = new Vec3(px, entity.m_20186_() + 1, pz);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						// Damage is InnateDamageBoost / 4 + 2, so a boost of 8 gives 4 per punch,
						// followed by a 5-tick stun.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost / 4 + 2));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
						if (world instanceof ServerLevel _serverLevel) {
							// A hit effect entity is spawned at each struck entity and discarded
							// 20 ticks later.
							Entity entityToSpawn = ZenmevioModEntities.VFX_ROUGH_ENERGY_HIT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
				// The end procedure is called only while the flag is still set; if it was already
				// cleared, nothing runs here.
				if (entity.getPersistentData().m_128471_("RoughBarageBool"))
					RoughEnergyBarrageEndProcedure.execute(world, entity);
			});
		}
		// Energy Punch: the caster launches forward and crushes what is in front.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 42 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			{
				// Same Output/2 + 35 cost as Container Slam.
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
			AbilityCooldownSetProcedure.execute(world, entity, 20);
			// Dashes the caster with twice the horizontal m_20154_ vector and 0.2 upward. The hit
			// waits 4 ticks so that it happens where the dash has carried the caster.
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 0.2, entity.m_20154_().f_82481_ * 2));
			entity.f_19864_ = true;
			ZenmevioMod.queueServerWork(4, () -> {
				if (entity instanceof LivingEntity _swinger)
					_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
				// The hit point comes from the caster's position after the dash, 1.5 blocks ahead.
				double px = entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5;
				double pz = entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5;
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_ROUGH_ENERGY_HIT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(px, entity.m_20186_() + 1, pz), MobSpawnType.MOB_SUMMONED, false, false);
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
						// This sound uses the x, y and z captured at cast time, not the position
						// after the dash.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhit")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:energyhit")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				{
					final Vec3 _center = new Vec3(px, entity.m_20186_() + 1, pz);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					// Damage is InnateDamageBoost + 8. Each target is then thrown along the
					// caster's vector, 2.5 times horizontally and 0.4 upward.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 8));
					entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2.5, 0.4, entity.m_20154_().f_82481_ * 2.5));
					entityiterator.f_19864_ = true;
					}
				}
			});
		}
		// Idle Death Gamble: the domain expansion.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 43 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 50) {
			// Needs 50 cursed energy, but nothing is deducted here; 70 is stored under
			// DomainCECost below. Near an opened domain, only the message in the else branch is
			// shown.
			if (!ReturnPlayerNearAOpenedDomainProcedure.execute(world, x, y, z)) {
				// The slow area and both sounds are skipped when the caster is already in their
				// own domain or clashing, yet the domain keys below are still written and
				// StartDomainExpansionProcedure still runs.
				if (!(ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity) || ReturnPlayerClashingProcedure.execute(world, x, y, z, entity))) {
					DomainSlowAreaProcedure.execute(world, x, y, z);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblestart")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblestart")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
					// The second sound plays 40 ticks after the first, at the same cast
					// coordinates.
					ZenmevioMod.queueServerWork(40, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblemid")), SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:idledeathgamblemid")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
					});
				}
				// Written before StartDomainExpansionProcedure is called, so these keys are
				// already in place for that call.
				entity.getPersistentData().m_128359_("DomainID", "idledeathgamble");
				entity.getPersistentData().m_128359_("DomainMusic", "zenmevio:jackpotmusic");
				entity.getPersistentData().m_128359_("DomainFloor", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.IDLE_DEATH_GAMBLE_BLOCK.get()).toString());
				entity.getPersistentData().m_128359_("DomainWall", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.IDLE_DEATH_GAMBLE_BLOCK.get()).toString());
				entity.getPersistentData().m_128347_("DomainCECost", 70);
				StartDomainExpansionProcedure.execute(world, x, y, z, entity);
				// Finds domain entities around the cast point whose CurrentDomainOwner equals the
				// caster's UUID string, so only domains owned by this caster get
				// StartRollingJackpot.
				List<DomainExpansionEntityEntity> _domains = world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> e.m_6084_() && e.getPersistentData().m_128461_("CurrentDomainOwner").equals(entity.m_20149_()));
				for (DomainExpansionEntityEntity domain : _domains) {
					domain.getPersistentData().m_128379_("StartRollingJackpot", true);
				}
				// The 500-tick IDLE_DEATH_GAMBLE effect is given only when at least one such
				// domain was found.
				if (!_domains.isEmpty() && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.IDLE_DEATH_GAMBLE.get(), 500, 0, false, false));
			} else {
				// Only a Player caster on a server gets this message, and no energy or other state
				// changes.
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
		// Reschedules itself one tick later instead of looping, so each step runs on its own
		// server tick and the call stack does not grow.
		ZenmevioMod.queueServerWork(1, () -> {
			// tick rises by 1 per run, so starting at 0 with maxTicks 40 lets step run at most 40
			// times. The chain also stops as soon as m_6084_ returns false for the entity.
			if ((!held || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == id) && tick < maxTicks && entity.m_6084_()) {
				step.run();
				hold(world, entity, id, held, tick + 1, maxTicks, step, end);
			} else {
				// No further work is queued after this, so end runs exactly once, on the first
				// tick that fails the check.
				end.run();
			}
		});
	}
}
