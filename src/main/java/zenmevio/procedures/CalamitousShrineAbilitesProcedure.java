/*
 * Runs one press of an ability set chosen by the caster's AbilityToCast value (95, 97, 99 or 100),
 * reading and writing the caster's ZenmevioModVariables capability fields and persistent data.
 * Most branches check a CursedEnegry cost, charge it, then spawn projectiles or entities, play
 * sounds, send an animation name to every live connection and set a cooldown through
 * AbilityCooldownSetProcedure. Later stages, such as the chanted slash, the cobweb blast and the
 * domain summon, are deferred through ZenmevioMod.queueServerWork and reuse the captured cast
 * position x, y, z. State carried between presses lives in capability fields: DismantleNum steps a
 * two-hit combo, and SelectDomainVarient with DomainVarientNumber lets presses during the domain
 * wind-up pick a variant.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.DomainExpansionEntityEntity;
import zenmevio.entity.HeianEraDismantle1Entity;
import zenmevio.entity.HeianEraDismantle2Entity;
import zenmevio.entity.HeianEraDismantleChantEntity;
import zenmevio.entity.HeianEraDismantleWaffleEntity;
import zenmevio.entity.HeianEraDismantleWaffleMaxEntity;
import zenmevio.entity.IncompleteShrineEntity;
import zenmevio.entity.ShrineEntity;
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
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no fields, so all state between presses
 * lives in the caster's capability and persistent data.
 */
public class CalamitousShrineAbilitesProcedure {
	/**
	 * Handles one press. Every capability read goes through orElse(new PlayerVariables()), so an
	 * entity without the capability is read as defaults, while every write goes through ifPresent
	 * and is then dropped. Each write also calls syncPlayerVariables, so one cast can sync many
	 * times. The four AbilityToCast tests are separate ifs, each reading the value afresh, not an
	 * else-if chain.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the first capability lookup, which would otherwise
		// throw.
		if (entity == null)
			return;
		String oldblock = "";
		Entity domainentity = null;
		double loop = 0;
		double randomnum = 0;
		// Gate for ability 95: it runs only when neither Flow nor MaximumOutput is set, and only
		// if CursedEnegry exceeds Output / 2 + 160 by at least 1. The check demands 60 more than
		// is then charged. For example, Output 40 and CursedEnegry 200 give 200 - 180 = 20, which
		// passes; then 120 is deducted, leaving 80.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 95
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow
				&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2
								+ 160) >= 1)) {
			{
				// Mastery XP grows on every passing cast by a random amount drawn with bounds 1
				// and 2, before the cost is taken.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
						+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Charges Output / 2 + 100, which is less than the Output / 2 + 160 margin the
				// gate demanded, so after a passing cast the stored CursedEnegry is still at least
				// 61.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 100);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// m_21011_ is called with MAIN_HAND and true for any living caster, whichever chant or
			// combo branch follows.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The chant branch takes priority; the DismantleNum combo branches below run only when
			// Chant is false. ChantTextProcedure is called before any of the chant state changes.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant == true) {
				ChantTextProcedure.execute(entity);
				// Sound pattern used throughout the file: the m_5594_ form with a null first
				// argument when the level fails the m_5776_ test, otherwise the m_7785_ form with
				// a trailing false. Both are at the cast position, here with 0.6f and 2f.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f, 2f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.6f, 2f,
								false);
					}
				}
				{
					// ChantTickDown is reset to 5 on each chant press rather than added to.
					double _setval = 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantTickDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// ChantNum accumulates 6 per chant press, so three presses from 0 reach 18.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNum + 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChantNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Focus drops by 1 on each chant press, with no lower bound applied here, so
					// repeated presses can take it below zero.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// ScreenShake.triggerShake runs only in the branch where world.m_5776_() is true.
				if (world.m_5776_()) {
					ScreenShake.triggerShake(1.0f, 20);
				}
				// WorldSlashNum == 2 selects the world-cutting slash with cooldown 65. Any other
				// value takes the else branch, which resets WorldSlashNum to 0 and fires the chant
				// projectile. Nothing in this file raises WorldSlashNum, only resets it.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WorldSlashNum == 2) {
					WorldCuttingSlashProcedure.execute(world, x, y, z, entity);
					AbilityCooldownSetProcedure.execute(world, entity, 65);
					{
						// Resetting after the slash means the next chant press takes the
						// projectile branch unless WorldSlashNum is raised to 2 again in between.
						double _setval = 0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WorldSlashNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 0;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WorldSlashNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Re-arms the combo: the next press without Chant sees DismantleNum == 1
						// and fires the first dismantle hit.
						double _setval = 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DismantleNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Cooldown 15 is set at once, before the delayed projectile below exists.
					AbilityCooldownSetProcedure.execute(world, entity, 15);
					// The chant projectile and its sound are queued with delay 7. The lambda reads
					// the level from the entity when it runs, but the sound uses the x, y, z
					// captured at cast time, so it plays where the press happened even if the
					// caster has moved.
					ZenmevioMod.queueServerWork(7, () -> {
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = (Projectile) new Object() {
								// Local factory through an anonymous Object: it builds the
								// AbstractArrow subclass for this hit, sets the shooter, the
								// damage and knockback passed at the call (5 and 1), and
								// m_20225_(true), then returns it for positioning.
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new HeianEraDismantleChantEntity((EntityType<? extends HeianEraDismantleChantEntity>) ZenmevioModEntities.HEIAN_ERA_DISMANTLE_CHANT
											.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 5, 1);
							// Spawn point is the shooter's x and z with 0.1 below its m_20188_
							// height.
							_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
							// Aimed along the shooter's m_20154_ facing vector, with 3.5f and 0 as
							// the last arguments; m_7967_ then adds it to the level.
							_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
						// The outer test is on the captured world, the inner one on the same
						// object cast to Level.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, 1.5f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, 1.5f,
											false);
								}
							}
						}
					});
					// The position terms cancel, so the vector passed to m_20256_ is (-3·lookX,
					// 0.6, -3·lookZ), a hop backward and up. For example, facing (0.6, 0, 0.8)
					// gives (-1.8, 0.6, -2.4). The vertical look component is ignored, so a caster
					// looking straight down gets (0, 0.6, 0).
					entity.m_20256_(new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * -3 - entity.m_20185_(), 0.6,
							entity.m_20189_() + entity.m_20154_().f_82481_ * -3 - entity.m_20189_()));
					// Sends evasivedismantle to clients for this caster through the connection
					// broadcast below.
					if (!world.m_5776_()) {
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("zenmevio", "player_animation"));
								if (animation != null)
									animation.setAnimation(
											new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "evasivedismantle"))));
							}
						}
						// Animation broadcast, repeated for every animation in this file: only for
						// a Player caster on a ServerLevel. It walks the server's connection list
						// and sends, to each connection passing both the m_129537_ and m_129536_
						// tests, a message holding the animation name and the caster's m_19879_
						// id.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level1) {
							List<Connection> _connections = _level1.m_7654_().m_129919_().m_184193_();
							// Holding the list's own monitor keeps other code that synchronizes on
							// it from changing the list during the loop.
							synchronized (_connections) {
								for (Connection _connection : _connections) {
									if (!_connection.m_129537_() && _connection.m_129536_())
										ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
												Component.m_237113_("evasivedismantle"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum == 1) {
				{
					// First combo hit: moves DismantleNum to 2 so the next press fires the second
					// hit. The cooldown of 1 lets that follow almost at once.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum + 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DismantleNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityCooldownSetProcedure.execute(world, entity, 1);
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = (Projectile) new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// Same factory pattern as the chant projectile, here building the
								// first dismantle entity with damage 5 and knockback 1.
								AbstractArrow entityToSpawn = new HeianEraDismantle1Entity((EntityType<? extends HeianEraDismantle1Entity>) ZenmevioModEntities.HEIAN_ERA_DISMANTLE_1
										.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 5, 1);
						// Spawned and aimed exactly like the chant projectile: just under the
						// shooter's m_20188_ height, along its facing, with 3.5f and 0.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// Sends dismantle1 to clients for this caster through the broadcast below.
				if (!world.m_5776_()) {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("zenmevio", "player_animation"));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle1"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level1) {
						List<Connection> _connections = _level1.m_7654_().m_129919_().m_184193_();
						synchronized (_connections) {
							for (Connection _connection : _connections) {
								if (!_connection.m_129537_() && _connection.m_129536_())
									ZenmevioMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle1"), entity.m_19879_(), true), _connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// The metalsweep pitch differs per hit (1.7 here, 1.6 on the second) so the two
				// hits sound distinct.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")),
									SoundSource.PLAYERS, 1, 1.7f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, 1.7f, false);
						}
					}
				}
				// Combo timeout: 60 after the first hit, DismantleNum is forced back to 1. If the
				// second hit came in time, it already set 1 and this write changes nothing. If
				// not, this discards the pending 2, so the next press starts over with the first
				// hit. It runs regardless of what happened in between.
				ZenmevioMod.queueServerWork(60, () -> {
					{
						double _setval = 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DismantleNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum == 2) {
				{
					// The increment to 3 is replaced straight away by the write of 1 below, so
					// after the second hit DismantleNum ends at 1 and the next press begins a new
					// combo. Each write still syncs separately.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum + 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DismantleNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DismantleNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sends dismantle2 to clients for this caster; the max-output cleave of ability 97
				// reuses the same animation name.
				if (!world.m_5776_()) {
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("zenmevio", "player_animation"));
							if (animation != null)
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle2"))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level1) {
						List<Connection> _connections = _level1.m_7654_().m_129919_().m_184193_();
						synchronized (_connections) {
							for (Connection _connection : _connections) {
								if (!_connection.m_129537_() && _connection.m_129536_())
									ZenmevioMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle2"), entity.m_19879_(), true), _connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Cooldown 5 after the second hit, against 1 after the first.
				AbilityCooldownSetProcedure.execute(world, entity, 5);
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = (Projectile) new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// Builds the second dismantle entity through the same factory,
								// with damage 5 and knockback 1, and spawns it like the first.
								AbstractArrow entityToSpawn = new HeianEraDismantle2Entity((EntityType<? extends HeianEraDismantle2Entity>) ZenmevioModEntities.HEIAN_ERA_DISMANTLE_2
										.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 5, 1);
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")),
									SoundSource.PLAYERS, 1, 1.6f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, 1.6f, false);
						}
					}
				}
			} else {
				{
					// Any DismantleNum other than 1 or 2, such as a starting 0, only arms the
					// combo. Nothing is fired on this press, but the XP and cost above have
					// already been applied.
					double _setval = 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DismantleNum = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Ability 97 splits on MaximumOutput into a large cleave with lightning (Output / 2 +
		// 1000) and the normal form (Output / 2 + 100), which splits again on Flow. Unlike 95,
		// each form checks and charges the same amount, so a passing cast leaves CursedEnegry at 1
		// or more. For example, Output 100 and CursedEnegry 1060 give 1060 - 1050 = 10, which
		// passes and is what remains.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 97) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2
								+ 1000) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2
										+ 1000);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Screen shake only on the branch where world.m_5776_() is true; the rest of
					// the cast proceeds either way.
					if (world.m_5776_()) {
						ScreenShake.triggerShake(1.0f, 20);
					}
					// Two short effect instances, MOVEMENT_STUN for 5 and SHAKE_HEAVY for 3, each
					// with amplifier 1 and both flags false. They are added only when the caster's
					// level fails the m_5776_ test.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE_HEAVY.get(), 3, 1, false, false));
					// Low-pitched metalsweep (0.5f, 0.7f) layered with the thunder below at the
					// same values.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")),
									SoundSource.PLAYERS, 0.5f, 0.7f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 0.7f, false);
						}
					}
					{
						if (world instanceof Level _level5) {
							if (!_level5.m_5776_()) {
								_level5.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, (float) 0.5, (float) 0.7);
							} else {
								_level5.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, (float) 0.5, (float) 0.7, false);
							}
						}
					}
					{
						// Seven lightning bolts, each at its own random x and z offset drawn with
						// bounds -10 and 10 around the cast point, at the cast height y. Only a
						// ServerLevel spawns them; on any other world the loop does nothing.
						for (int index0 = 0; index0 < 7; index0++) {
							if (world instanceof ServerLevel _level6) {
								// A new bolt entity is created for each iteration, so the seven
								// are independent.
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level6);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(Mth.m_216271_(RandomSource.m_216327_(), -10, 10) + x, y,
										Mth.m_216271_(RandomSource.m_216327_(), -10, 10) + z)));
								entityToSpawn.m_20874_(true);
								_level6.m_7967_(entityToSpawn);
							}
						}
					}
					{
						// Built only on a ServerLevel; elsewhere no cleave is spawned, but the
						// cost and cooldown still apply.
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = (Projectile) new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new HeianEraDismantleWaffleMaxEntity(
											(EntityType<? extends HeianEraDismantleWaffleMaxEntity>) ZenmevioModEntities.HEIAN_ERA_DISMANTLE_WAFFLE_MAX.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 5, 1);
							// The max-output cleave starts 2 above the cast position rather than
							// at the caster's eyes.
							_entityToSpawn.m_6034_(x, y + 2, z);
							// Direction is (casterX + 2·lookX - x, 0, casterZ + 2·lookZ - z). When
							// the caster stands at x, z, this is twice the horizontal facing; for
							// example, facing (0, 0, 1) gives (0, 0, 2). The vertical component is
							// 0, so it travels flat, with 1.6f and 0 as the last arguments.
							_entityToSpawn.m_6686_(entity.m_20185_() + entity.m_20154_().f_82479_ * 2 - (double) x, 0,
									entity.m_20189_() + entity.m_20154_().f_82481_ * 2 - (double) z, 1.6f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
					if (!world.m_5776_()) {
						if (world.m_5776_()) {
							if (entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("zenmevio", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle2"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level6) {
							List<Connection> _connections = _level6.m_7654_().m_129919_().m_184193_();
							synchronized (_connections) {
								for (Connection _connection : _connections) {
									if (!_connection.m_129537_() && _connection.m_129536_())
										ZenmevioMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle2"), entity.m_19879_(), true), _connection,
												NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Cooldown 35 is set only after a passing max-output cast; a failed cost check
					// sets no cooldown and changes nothing.
					AbilityCooldownSetProcedure.execute(world, entity, 35);
				}
			} else {
				// Normal-form gate and charge use the same Output / 2 + 100, so a passing cast
				// leaves at least 1.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 100) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2
										+ 100);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Flow form: cooldown 12, a MOVEMENT_STUN of 5, and two metalsweep sounds 2
					// apart, then a waffle projectile launched flat from 2 above the cast point
					// and aimed like the max-output cleave.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
						AbilityCooldownSetProcedure.execute(world, entity, 12);
						if (world.m_5776_()) {
							ScreenShake.triggerShake(1.0f, 20);
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.7f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.7f, false);
							}
						}
						// The second sound is queued with delay 2 at the captured cast position,
						// with the same 0.5f and 1.7f as the first.
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.7f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.7f,
											false);
								}
							}
						});
						{
							// Same factory, start point and flat aim as the max-output cleave, but
							// with the ordinary waffle entity type.
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = (Projectile) new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new HeianEraDismantleWaffleEntity(
												(EntityType<? extends HeianEraDismantleWaffleEntity>) ZenmevioModEntities.HEIAN_ERA_DISMANTLE_WAFFLE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 5, 1);
								_entityToSpawn.m_6034_(x, y + 2, z);
								_entityToSpawn.m_6686_(entity.m_20185_() + entity.m_20154_().f_82479_ * 2 - (double) x, 0,
										entity.m_20189_() + entity.m_20154_().f_82481_ * 2 - (double) z, 1.6f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					} else {
						// Non-Flow form is the cobweb blast. It sets cooldown 20, spawns a VFX
						// entity at the cast block with zero motion, plays dismantlecobweb, and
						// puts a MOVEMENT_STUN of 35 on the caster. The blast itself is queued for
						// 36 after the cast.
						AbilityCooldownSetProcedure.execute(world, entity, 20);
						{
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = ZenmevioModEntities.VFX_DISMANTLE_SPIDER_WEB_HEIAN.get().m_262496_(_level, BlockPos.m_274561_(x, y, z),
										MobSpawnType.MOB_SUMMONED);
								// The spawn call m_262496_ can return null, hence the check before
								// m_20334_ zeroes the motion.
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						}
						if (!world.m_5776_()) {
							if (world.m_5776_()) {
								if (entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("zenmevio", "player_animation"));
									if (animation != null)
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantlecobweb"))));
								}
							}
							// Sends dismantlecobweb to clients for this caster; it is replaced by
							// emptyanimation when the blast fires.
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level1) {
								List<Connection> _connections = _level1.m_7654_().m_129919_().m_184193_();
								synchronized (_connections) {
									for (Connection _connection : _connections) {
										if (!_connection.m_129537_() && _connection.m_129536_())
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
													Component.m_237113_("dismantlecobweb"), entity.m_19879_(), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 35, 1, false, false));
						// Ticking cue: each nested queueServerWork is scheduled from inside the
						// previous one, so the five sounds play at 2, 4, 6, 8 and 10 after the
						// cast, with falling pitches 1.6, 1.5, 1.3, 1.2 and 1.1 in that order.
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.6f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.6f,
											false);
								}
							}
							ZenmevioMod.queueServerWork(2, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.5f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.5f,
												false);
									}
								}
								ZenmevioMod.queueServerWork(2, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.3f);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.3f,
													false);
										}
									}
									ZenmevioMod.queueServerWork(2, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f, 1.2f);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f,
														1.2f, false);
											}
										}
										ZenmevioMod.queueServerWork(2, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 0.5f,
															1.1f);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS,
															0.5f, 1.1f, false);
												}
											}
										});
									});
								});
							});
						});
						// Blast stage, queued 36 after the cast and separate from the sound chain.
						// It clears the animation, runs the effect command twice, plays sounds,
						// spawns particles, damages nearby entities and, when enabled, carves
						// terrain. All of it uses the captured x, y, z, so it lands where the web
						// was cast even if the caster has moved.
						ZenmevioMod.queueServerWork(36, () -> {
							{
								// Sends emptyanimation to clients for this caster, ending the
								// dismantlecobweb pose.
								if (!world.m_5776_()) {
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("zenmevio", "player_animation"));
											if (animation != null)
												animation.setAnimation(
														new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
									if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level1) {
										List<Connection> _connections = _level1.m_7654_().m_129919_().m_184193_();
										synchronized (_connections) {
											for (Connection _connection : _connections) {
												if (!_connection.m_129537_() && _connection.m_129536_())
													ZenmevioMod.PACKET_HANDLER.sendTo(
															new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
															_connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
							{
								// The effect is issued as a server command with the caster as
								// source at permission level 4, so @s resolves to the caster and
								// the effect follows the caster, not the cast point. It runs only
								// when the caster's level fails the m_5776_ test and m_20194_ is
								// non-null.
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											("/photon fx photon:dismantlecobwebexplosion entity @s 0 -0.2 0 0 0 0 1.7 1.7 1.7 0 true true"));
								}
							}
							{
								// An identical second copy of the command, so the effect is issued
								// twice.
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											("/photon fx photon:dismantlecobwebexplosion entity @s 0 -0.2 0 0 0 0 1.7 1.7 1.7 0 true true"));
								}
							}
							// Full-volume metalsweep plus an explode sound, both at the original
							// cast position.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")),
											SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.8f, 0.9f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.8f, 0.9f,
											false);
								}
							}
							// Only on a ServerLevel: 15 particles centred one block below the cast
							// point, with spreads 5, 2, 5 and speed 0.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123777_, x, y - 1, z, 15, 5, 2, 5, 0);
							{
								// Damage volume: the centre is 12 below the cast point and
								// m_82400_(15) is applied to a zero-size box there. Found entities
								// are sorted nearest first, so damage is applied in order of
								// distance from that lowered centre.
								Vec3 _center = new Vec3(x, y - 12, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// The caster, experience orbs and item entities are skipped.
									// Every other entity, including other players and non-living
									// ones, goes to m_6469_ with the zenmevio:normal_damage type
									// attributed to the caster. The amount is InnateDamageBoost +
									// 27, so a boost of 13 deals 40.
									if (!(entityiterator == entity || entityiterator instanceof ExperienceOrb || entityiterator instanceof ItemEntity)) {
										entityiterator.m_6469_(
												new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))),
														entity),
												(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost
														+ 27));
									}
								}
							}
							// Terrain damage runs only when the shared map variable
							// WorldDestruction is true; entity damage above happens either way.
							if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
								{
									// Flattened ellipsoid of block destruction around the cast position
									int horizontalRadiusSphere = 24;
									// Vertical radius 2 against horizontal 24 gives a flat disc
									// five layers thick. The loops visit 5 × 49 × 49 = 12005
									// offsets, and the test below keeps only those with normalised
									// distance at most 1.
									int verticalRadiusSphere = 2;

									for (int i = -verticalRadiusSphere; i <= verticalRadiusSphere; i++) {
										for (int xi = -horizontalRadiusSphere; xi <= horizontalRadiusSphere; xi++) {
											// Worked cases for the test below. Offset (24, 0, 0)
											// gives 1.0 and is kept, while (24, 1, 0) adds 0.25
											// and is dropped. Offset (17, 1, 17) gives about 1.25
											// and is dropped, so outer layers are narrower. At i =
											// ±2, only the centre column is kept.
											for (int zi = -horizontalRadiusSphere; zi <= horizontalRadiusSphere; zi++) {
												// Normalize the position using an ellipsoid equation
												double distanceSq = (double) (xi * xi) / (horizontalRadiusSphere * horizontalRadiusSphere) + 
																	(double) (i * i) / (verticalRadiusSphere * verticalRadiusSphere) + 
																	(double) (zi * zi) / (horizontalRadiusSphere * horizontalRadiusSphere);
												
												// Inside the ellipsoid: clear fluids, then blocks with hardness above 0 and up to 3
												if (distanceSq <= 1.0) {
													// Edits happen only when world fails the m_5776_
													// test.
													if (!(world.m_5776_())) {
														// pos and state are read once for the fluid test;
														// the hardness test below builds fresh positions and
														// re-reads the state.
														BlockPos pos = BlockPos.m_274561_(x + xi, y + i, z + zi);
														BlockState state = world.m_8055_(pos);
														// The fluid test runs first, and the hardness test
														// then re-reads the position, so it sees the
														// replacement state, not the original block.
														if (!state.m_60819_().m_76178_()) {
															world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
														}
														// m_60800_ must be above 0 and at most 3. A value of
														// exactly 0, or below it, leaves the block in place,
														// as does anything harder than 3.
														if (0 < world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
																&& 3 >= world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi)).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
															// Flag 3 is passed on each replacement, one set call
															// per position, which adds up to thousands of
															// updates for a full disc.
															world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
															if (Mth.m_216263_(RandomSource.m_216327_(), 1, 3) == 3) {
																world.m_46796_(2001, BlockPos.m_274561_(x + xi, y + i, z + zi), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))));
															}
														}
													}
												}
											}
										}
									}
								}
							}
						});
					}
				}
			}
		}
		// Ability 99 toggles MaximumOutput with no cost check. Turning it off sets cooldown 80 and
		// calls ToggleAbilityProcedure with 5. Turning it on calls ToggleAbilityProcedure first,
		// then sets the flag. While MaximumOutput is true, ability 95 fails its gate and ability
		// 97 takes its max-output form.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 99) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumOutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityCooldownSetProcedure.execute(world, entity, 80);
				ToggleAbilityProcedure.execute(entity, 5);
			} else {
				ToggleAbilityProcedure.execute(entity, 5);
				{
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumOutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The activation sounds and the SHAKE effect are all inside the branch where
				// world.m_5776_() is true; turning off plays nothing.
				if (world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 2, 1, false, false));
				}
			}
		}
		// Ability 100 only requires CursedEnegry of at least 50 and charges nothing here. The
		// per-variant price is instead written to persistent data as DomainCECost.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 100
				&& 50 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
			// Not near an open domain: cast the shrine or cycle the domain variant
			if (!ReturnPlayerNearAOpenedDomainProcedure.execute(world, x, y, z)) {
				// SelectDomainVarient false means no wind-up is running, so this press starts one.
				// True means a wind-up is running, and this press only cycles DomainVarientNumber
				// in the else branch far below.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SelectDomainVarient == false) {
					// Not inside the player's own domain and not clashing: start the shrine cast
					if (!ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity) && !ReturnPlayerClashingProcedure.execute(world, x, y, z, entity)) {
						{
							// Called with the cast position only, before the animation and sounds.
							DomainSlowAreaProcedure.execute(world, x, y, z);
						}
						if (!world.m_5776_()) {
							if (world.m_5776_()) {
								if (entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
											.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
									if (animation != null)
										animation.setAnimation(new KeyframeAnimationPlayer(
												PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "incompleteshrineanimation"))));
								}
							}
							// Sends incompleteshrineanimation to clients for this caster during
							// the wind-up.
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level1) {
								List<Connection> _connections = _level1.m_7654_().m_129919_().m_184193_();
								synchronized (_connections) {
									for (Connection _connection : _connections) {
										if (!_connection.m_129537_() && _connection.m_129536_())
											ZenmevioMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("incompleteshrineanimation"), entity.m_19879_(), true),
													_connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						// Start cue at the cast position; shrinemid and shrineend follow from the
						// queue below.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinestart")), SoundSource.PLAYERS, 1, 0.95f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinestart")), SoundSource.PLAYERS, 1, 0.95f, false);
								}
							}
						}
						// Variant selection is offered only away from other domains. With none
						// near, SelectDomainVarient is set so presses during the wind-up cycle the
						// variant, starting from 0. Near a domain, the variant is forced to 0 and
						// selection stays off.
						if (!ReturnPlayerNearADomainProcedure.execute(world, x, y, z)) {
							{
								boolean _setval = true;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SelectDomainVarient = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 0;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainVarientNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								double _setval = 0;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainVarientNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Chime timing: shrinemid plays 50 after the cast and shrineend 15 after
						// that, 65 in total. This timing does not depend on the 1 or 40 delay of
						// the summon stage.
						ZenmevioMod.queueServerWork(50, () -> {
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinemid")), SoundSource.PLAYERS, 1, 0.95f);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinemid")), SoundSource.PLAYERS, 1, 0.95f,
												false);
									}
								}
							}
							ZenmevioMod.queueServerWork(15, () -> {
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrineend")), SoundSource.PLAYERS, 1, 0.95f);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrineend")), SoundSource.PLAYERS, 1, 0.95f,
													false);
										}
									}
								}
							});
						});
						// Summon stage. The delay is chosen once at cast time: 1 when a domain is
						// near, 40 otherwise. The 40 is the window in which further presses cycle
						// the variant. ReturnPlayerNearADomainProcedure is evaluated again inside,
						// so a domain appearing or vanishing during the wait changes whether the
						// variant is reset.
						ZenmevioMod.queueServerWork(ReturnPlayerNearADomainProcedure.execute(world, x, y, z) ? 1 : 40, () -> {
							{
								if (!world.m_5776_()) {
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("zenmevio", "player_animation"));
											if (animation != null)
												animation.setAnimation(
														new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
									// Sends emptyanimation for this caster as the summon fires,
									// ending the wind-up pose.
									if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level1) {
										List<Connection> _connections = _level1.m_7654_().m_129919_().m_184193_();
										synchronized (_connections) {
											for (Connection _connection : _connections) {
												if (!_connection.m_129537_() && _connection.m_129536_())
													ZenmevioMod.PACKET_HANDLER.sendTo(
															new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
															_connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
							// Near a domain at summon time, the variant is forced to 0, overriding
							// any cycling done during the wait.
							if (ReturnPlayerNearADomainProcedure.execute(world, x, y, z)) {
								{
									double _setval = 0;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainVarientNumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							{
								// Closes the selection window before the variant is read, so
								// presses after this point start a new cast instead of cycling.
								boolean _setval = false;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SelectDomainVarient = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Variant 0 is the full shrine. StartDomainExpansionProcedure is
							// called first, and DomainID, DomainMusic, DomainFloor, DomainWall and
							// DomainCECost 90 are written after it returns. The in-domain path
							// further below writes its keys before calling it.
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 0) {
								StartDomainExpansionProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128359_("DomainID", "malevolentshrine");
								entity.getPersistentData().m_128359_("DomainMusic", "zenmevio:shrinemusic");
								entity.getPersistentData().m_128359_("DomainFloor", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MALEVOLENT_SHRINE_FLOOR_BLOCK.get()).toString());
								entity.getPersistentData().m_128359_("DomainWall", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MALEVOLENT_SHIRNE_BLOCK.get()).toString());
								// The floor and wall keys hold registry names from
								// ForgeRegistries.BLOCKS as strings, not block objects.
								entity.getPersistentData().m_128347_("DomainCECost", 90);
								// A domain is nearby: place a closed shrine inside the nearest one, opposite the player's facing
								if ((Entity) world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 104, 104, 104), e -> true).stream()
										.sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
									// Closed-shrine placement: a point on a circle of radius 27 -
									// 4 = 23 around the nearest domain centre, behind the caster's
									// horizontal facing. The presence test searches a 104-wide
									// box, but the domain used comes from a 54-wide box. A domain
									// found only by the wider search therefore makes the lambda
									// return without spawning.
									double radius = 27;
									double offset = 4;
									double targetRadius = radius - offset;

									Entity domain = world.m_45976_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 54, 54, 54)).stream()
											.min(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).orElse(null);

									// return leaves only this queued lambda; the variant and
									// selection writes above have already been made.
									if (domain == null) return;

									double cx = domain.m_20185_();
									double cz = domain.m_20189_();

									Vec3 look = entity.m_20154_();
									double lx = look.f_82479_;
									double lz = look.f_82481_;

									// Worked example: facing (0.6, -0.5, 0.8) has horizontal
									// length 1.0 and is reversed to (-0.6, -0.8). With the domain
									// at x 100, z 200, the shrine goes to x 86.2, z 181.6. A
									// near-vertical look gives a length below 0.0001 and spawns
									// nothing.
									double len = Math.sqrt(lx * lx + lz * lz);
									if (len < 0.0001) return;

									lx /= len;
									lz /= len;

									lx = -lx;
									lz = -lz;

									double finalX = cx + lx * targetRadius;
									double finalZ = cz + lz * targetRadius;
									// The spawn height is the y of the nearest domain from a fresh
									// 104-wide search, while x and z come from the 54-wide search.
									// Both searches pick the entity nearest the cast point.
									if (world instanceof ServerLevel _level) {
										Entity entityinstance = ZenmevioModEntities.SHRINE_CLOSED.get()
												.m_262451_(_level, null, null,
														BlockPos.m_274561_(finalX, world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 104, 104, 104),
																e -> true).stream().sorted(new Object() {
																	Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																		return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																	}
																}.compareDistOf(x, y, z)).findFirst().orElse(null).m_20186_(), finalZ),
														MobSpawnType.MOB_SUMMONED, false, false);
										if (entityinstance != null) {
											// A random yaw from world.m_213780_() times 360 and
											// the caster's UUID string under PlayerUUID are set
											// before m_7967_ adds the entity.
											entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
											entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
											_level.m_7967_(entityinstance);
										}
									}
								}
							} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 1) {
								// Trigger Incomplete Domain
								entity.getPersistentData().m_128359_("DomainID", "incompletemalevolentshrine");
								// Variant 1 writes DomainID and DomainCECost 110 but no music,
								// floor or wall keys. It does not call
								// StartDomainExpansionProcedure.
								entity.getPersistentData().m_128347_("DomainCECost", 110);
								// Summon the shrine behind the player, facing ahead of them
								if (world instanceof ServerLevel _level) {
									// Spawned 9 behind the caster along the facing, at the cast
									// height y: a caster at (0, 64, 0) facing (0, 0, 1) gives (0,
									// 64, -9). The facing vector is not flattened or renormalised,
									// so a caster looking up or down places it closer than 9.
									Entity entityinstance = ZenmevioModEntities.SHRINE.get()
											.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * -9, y, entity.m_20189_() + entity.m_20154_().f_82481_ * -9),
													MobSpawnType.MOB_SUMMONED, false, false);
									if (entityinstance != null) {
										entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
										// PlayerUUID and CurrentDomainOwner both hold the caster's
										// m_20149_ string. PlayerUUID is what the dismissal branch
										// below compares to decide ownership.
										entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
										entityinstance.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
										// Turned toward the point 12 ahead of the caster at height
										// y, so it faces past the caster in the caster's look
										// direction.
										entityinstance.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 12, y,
												entity.m_20189_() + entity.m_20154_().f_82481_ * 12));
										_level.m_7967_(entityinstance);
									}
								}
							} else {
								// Summon the incomplete shrine behind the player, facing ahead of them
								entity.getPersistentData().m_128359_("DomainID", "incompletemalevolentshrine");
								// Variant 2 and any other value use the same placement and
								// ownership keys as variant 1, but the INCOMPLETE_SHRINE type and
								// DomainCECost 140, under the same DomainID string.
								entity.getPersistentData().m_128347_("DomainCECost", 140);
								if (world instanceof ServerLevel _level) {
									Entity entityinstance = ZenmevioModEntities.INCOMPLETE_SHRINE.get()
											.m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * -9, y, entity.m_20189_() + entity.m_20154_().f_82481_ * -9),
													MobSpawnType.MOB_SUMMONED, false, false);
									if (entityinstance != null) {
										entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
										entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
										entityinstance.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());								
										entityinstance.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 12, y,
												entity.m_20189_() + entity.m_20154_().f_82481_ * 12));
										_level.m_7967_(entityinstance);
									}
								}
							}
						});
					} else {
						{
							// In-domain or clashing path, with no wind-up. DomainVarientNumber is
							// reset to 0 first, so when the capability is present the test below
							// picks the full shrine. That shrine starts at once with DomainCECost
							// 95, and its keys are written before StartDomainExpansionProcedure.
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DomainVarientNumber = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 0) {
							entity.getPersistentData().m_128359_("DomainID", "malevolentshrine");
							entity.getPersistentData().m_128359_("DomainMusic", "zenmevio:shrinemusic");
							entity.getPersistentData().m_128359_("DomainFloor", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MALEVOLENT_SHRINE_FLOOR_BLOCK.get()).toString());
							entity.getPersistentData().m_128359_("DomainWall", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MALEVOLENT_SHIRNE_BLOCK.get()).toString());
							entity.getPersistentData().m_128347_("DomainCECost", 95);
							StartDomainExpansionProcedure.execute(world, x, y, z, entity);
						} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 1) {
							{
								// Reached only when the read after the reset is 1, which happens
								// when the capability is absent and the default is read instead.
								double _setval = 2;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainVarientNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								double _setval = 0;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainVarientNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				} else {
					// Press during the wind-up window: plays a cue and steps DomainVarientNumber 0
					// → 1 → 2 → 0, with any unexpected value also returning to 0. Nothing is
					// charged, and the queued summon reads whatever value is set when it runs.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 1, 1.5f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 1, 1.5f,
										false);
							}
						}
					}
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 0) {
						{
							double _setval = 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DomainVarientNumber = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 1) {
						{
							double _setval = 2;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DomainVarientNumber = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.DomainVarientNumber = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else {
				// Near an open domain: dismiss the player's own nearby shrine, otherwise refuse to clash
				if ((Entity) world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
					// Only the nearest incomplete shrine in a 51-wide box is examined. If its
					// PlayerUUID differs from the caster's m_20149_ string, nothing happens: no
					// message is shown and the ShrineEntity search is not tried. Each use below
					// re-runs the full query and sort.
					if ((((Entity) world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128461_("PlayerUUID")).equals(entity.m_20149_())) {
						// domainentity is the same nearest shrine. It is passed to
						// StopDomainMusicProcedure before removal, so it still exists during that
						// call.
						domainentity = (Entity) world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null);
						{
							Entity _ent = domainentity;
							StopDomainMusicProcedure.execute(world, x, y, z, _ent);
						}
						// m_146870_ is called on the nearest shrine, found by a fresh query, only
						// when that shrine's level fails the m_5776_ test.
						if (!(((Entity) world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_()).m_5776_())
							((Entity) world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
						// BURNOUT lasts the caster's DomainAmountOfTime divided by 1.3, truncated
						// to int: 260 gives 200 and 100 gives 76. A missing key reads as 0 and
						// gives a zero-length effect.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(), (int) (entity.getPersistentData().m_128459_("DomainAmountOfTime") / 1.3), 1, false, false));
					}
				} else if ((Entity) world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
					// Same ownership test and dismissal for a plain ShrineEntity. This branch is
					// reached only when no incomplete shrine at all is in the box.
					if ((((Entity) world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128461_("PlayerUUID")).equals(entity.m_20149_())) {
						domainentity = (Entity) world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null);
						{
							Entity _ent = domainentity;
							StopDomainMusicProcedure.execute(world, x, y, z, _ent);
						}
						if (!(((Entity) world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_()).m_5776_())
							((Entity) world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(), (int) (entity.getPersistentData().m_128459_("DomainAmountOfTime") / 1.3), 1, false, false));
					}
				} else {
					// With neither shrine type nearby, the press is refused with a message through
					// m_5661_. Only Player casters see it, and nothing else changes.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Cannot clash with an Open Domain!"), true);
				}
			}
		}
	}
}
