/*
 * Runs one cast of the selected ability for the given entity, choosing what to do from values in
 * its PLAYER_VARIABLES_CAPABILITY. AbilityToCast 26 fires a two-step Dismantle projectile combo or
 * a chanted variant, 28 fires a net projectile or sets off a delayed area burst, and 31 starts,
 * reshapes or closes a shrine domain. Each value is read with a fresh getCapability call and
 * written back through ifPresent plus syncPlayerVariables, so a later read in the same call sees
 * an earlier write. Delayed effects are queued with ZenmevioMod.queueServerWork, and their lambdas
 * capture the cast-time world, x, y, z and entity. Cursed energy, cooldowns through
 * AbilityCooldownSetProcedure, animation messages, sounds, spawned entities and commands are
 * issued here, while chant text, domain start, domain music and the proximity tests come from the
 * other procedures it calls.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.ScreenShake;
import zenmevio.entity.Dismantle1Entity;
import zenmevio.entity.Dismantle2Entity;
import zenmevio.entity.DismantleChantEntity;
import zenmevio.entity.DismantleNetChantEntity;
import zenmevio.entity.DismantleNetEntity;
import zenmevio.entity.DomainExpansionEntityEntity;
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
import net.minecraft.world.entity.ExperienceOrb;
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

public class ShirneAbilitesProcedure {
	/**
	 * Entry point for a cast. The x, y, z arguments, not the entity's own coordinates, are where
	 * sounds play, where the cobweb effect entities spawn and where the delayed bursts damage and
	 * break blocks. The projectiles instead start from the caster's own position. The three
	 * ability checks are separate ifs rather than an else-if chain, so each one reads
	 * AbilityToCast again.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later step dereferences the entity, so a null caster ends the cast here before any
		// capability is read.
		if (entity == null)
			return;
		double loop = 0;
		String oldblock = "";
		// Holds the nearest owned shrine entity found when a domain is being closed, so that
		// StopDomainMusicProcedure receives the same entity that the following lines remove.
		Entity domainentity = null;
		// Gate for the whole method. It passes when Technique is not "Vessel", or when it is
		// "Vessel" and VesselTakenOver is true. Only a "Vessel" caster that has not been taken
		// over falls to the final else and gets the Sukuna message. If the capability is missing,
		// orElse supplies a fresh PlayerVariables, so the default field values decide.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).VesselTakenOver
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")
				|| !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")) {
			// The 26 branch needs Flow to be false and enough cursed energy. The cost is Output /
			// 2 + 10, and at least 1 must remain afterwards. For example, Output 40 gives a cost
			// of 30, so CursedEnegry must be at least 31 and ends at 1 or more. The cost and
			// mastery XP are paid before the sub-branch is chosen, including the last else, which
			// only resets DismantleNum.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 26
					&& !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2
									+ 10) >= 1) {
				{
					// Mastery XP grows by the value Mth.m_216271_ returns for the bounds 1 and 2
					// on every qualifying cast. The sum is computed from one read, then written
					// through ifPresent, so nothing is stored when the capability is absent.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
							+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InnateMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Deducts the same Output / 2 + 10 that the condition tested. The earlier XP
					// write does not touch CursedEnegry or Output, so the amount matches the
					// check.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2
									+ 10);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Chanted Dismantle. It shows chant text, plays an anvil sound, sets the chant
				// counters and lowers Focus. It then either fires the world-cutting slash or
				// spawns the chant projectile, depending on WorldSlashNum.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
					ChantTextProcedure.execute(entity);
					// This sound pattern recurs throughout the method. On one side of the m_5776_
					// check the sound goes through m_5594_ with a null first argument and a
					// BlockPos made from x, y, z. On the other side it goes through m_7785_ with
					// the raw coordinates and a trailing false. A ResourceLocation with no
					// namespace, such as "block.anvil.land", resolves in the minecraft namespace.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2,
									false);
						}
					}
					{
						// ChantTickDown is set to 5 outright rather than added to, so a repeated
						// chant restarts that countdown. ChantNum then grows by 6 and Focus drops
						// by 1 on each chanted cast.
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
					// The screen shake only fires where world.m_5776_() is true. The counters
					// above are written whichever way that check goes.
					if (world.m_5776_()) {
						ScreenShake.triggerShake(1.0f, 20);
					}
					// Exactly 2 is the only WorldSlashNum value that leads to
					// WorldCuttingSlashProcedure. Any other value takes the else, which resets the
					// counter to 0 and fires the chant projectile instead.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WorldSlashNum == 2) {
						WorldCuttingSlashProcedure.execute(world, x, y, z, entity);
						// The world-cutting slash carries the longest cooldown here, 65.
						// WorldSlashNum is cleared right after, so the next chanted cast starts
						// counting again.
						AbilityCooldownSetProcedure.execute(world, entity, 65);
						{
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WorldSlashNum = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// Clearing WorldSlashNum and setting DismantleNum to 1 means the next
							// unchanted cast of 26 starts the combo at the Dismantle1 step.
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WorldSlashNum = _setval;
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
						// Cooldown 15 for the chanted projectile, compared with 1 and 5 for the
						// two unchanted combo steps below.
						AbilityCooldownSetProcedure.execute(world, entity, 15);
						// The projectile is built and released only when the shooter's level
						// passes the !m_5776_() check, so no entity is created on the other side.
						// The shooter is the caster itself.
						Entity shootFrom = entity;
						Level projectileLevel = shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							// The anonymous object only wraps construction so that the arrow
							// set-up can be written as one expression. It creates a
							// DismantleChantEntity, passes the shooter to m_5602_, passes damage 1
							// to m_36781_ and knockback 1 to m_36735_, and calls m_20225_(true)
							// before returning it as a Projectile.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new DismantleChantEntity(ZenmevioModEntities.DISMANTLE_CHANT.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 1, 1);
							// Starts from the caster's m_20185_ and m_20189_, with m_20188_
							// lowered by 0.1. m_6686_ then receives the caster's m_20154_ vector
							// with 3.5F and 0 as its last two arguments. The same values are used
							// for every projectile in this method.
							_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
							_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3.5F, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
						// The animation reaches clients through the connection loop. That loop
						// runs only when the caster is a Player and the world is a ServerLevel, so
						// any other caster spawns the projectile with no "dismantle1" animation
						// message.
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("zenmevio", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle1"))));
								}
							}
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								// The loop holds the connection list's monitor, so it does not
								// iterate while other code holding the same lock changes the list.
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											// Each connection that passes the m_129537_ and
											// m_129536_ checks receives a
											// ZenmevioModAnimationMessage with the animation name,
											// the caster's m_19879_ id and true.
											// SetupAnimationsProcedure defines that message.
											ZenmevioMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle1"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						// The metalsweep pitch-like last argument differs per step: 1.5 for the
						// chant projectile, 1.7 for Dismantle1 and 1.6 for Dismantle2.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.5);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.5,
											false);
								}
							}
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum == 1) {
					{
						// First combo step. DismantleNum goes from 1 to 2, so the next cast of 26
						// takes the Dismantle2 branch. The cooldown of 1 lets that follow-up come
						// almost immediately.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DismantleNum + 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DismantleNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AbilityCooldownSetProcedure.execute(world, entity, 1);
					Entity shootFrom = entity;
					Level projectileLevel = shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new Dismantle1Entity(ZenmevioModEntities.DISMANTLE_1.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
						_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3.5F, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
					if (!world.m_5776_()) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("zenmevio", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle1"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										ZenmevioMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle1"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.7);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.7,
										false);
							}
						}
					}
					// After a delay of 60 as counted by queueServerWork, DismantleNum is forced
					// back to 1. A missed follow-up therefore restarts the combo at Dismantle1.
					// The task is not cancelled by later casts, so it fires 60 after this cast
					// whatever DismantleNum holds by then.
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
						// Second combo step. DismantleNum is first written as 3 and then
						// immediately as 1, so it ends at 1 and the next cast starts again with
						// Dismantle1. Trace: 1 to 2 on the first cast, then 2 to 3 to 1 on this
						// one.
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
					if (!world.m_5776_()) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("zenmevio", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantle2"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										ZenmevioMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantle2"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					// Cooldown 5 after the second slash, longer than the 1 after the first. The
					// Dismantle2Entity is spawned the same way as the other projectiles.
					AbilityCooldownSetProcedure.execute(world, entity, 5);
					Entity shootFrom = entity;
					Level projectileLevel = shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new Dismantle2Entity(ZenmevioModEntities.DISMANTLE_2.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 1, 1);
						_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
						_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3.5F, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.6);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.6,
										false);
							}
						}
					}
				} else {
					{
						// Reached when DismantleNum is neither 1 nor 2, for example a starting 0.
						// This cast has already paid cursed energy and gained XP, but it only sets
						// DismantleNum to 1 and fires nothing. The next cast then fires
						// Dismantle1.
						double _setval = 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DismantleNum = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The 28 branch uses the same Output / 2 + 10 cost rule as 26 but does not require
			// Flow to be false. Flow instead picks between the net projectiles and the area burst.
			// The cost and XP are paid before that choice.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 28
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
							- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2
									+ 10) >= 1) {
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
									+ 10);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// With Flow on, the cast fires a net projectile: DismantleNetChantEntity when
				// Chant is set, otherwise DismantleNetEntity. Both use cooldown 12 and damage 5.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						// The chanted net repeats the chant bookkeeping of the 26 branch:
						// ChantTextProcedure, the anvil sound, ChantTickDown 5, ChantNum plus 6
						// and Focus minus 1. It then adds a short stun and the double metalsweep
						// sound.
						AbilityCooldownSetProcedure.execute(world, entity, 12);
						ChantTextProcedure.execute(entity);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2,
										false);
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
						if (world.m_5776_()) {
							ScreenShake.triggerShake(1.0f, 20);
						}
						// MOVEMENT_STUN is applied for 5 with amplifier 1 and the two false flags.
						// It is only added when the caster is a LivingEntity and its level passes
						// the !m_5776_() check.
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7,
										false);
							}
						}
						// Repeats the metalsweep sound 2 later as counted by queueServerWork,
						// giving a doubled swipe. The lambda uses the cast-time x, y, z even if
						// the caster has moved.
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
											(float) 1.7);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
											(float) 1.7, false);
								}
							}
						});
						Entity shootFrom = entity;
						Level projectileLevel = shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new DismantleNetChantEntity(ZenmevioModEntities.DISMANTLE_NET_CHANT.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 5, 1);
							_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
							_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3.5F, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					} else {
						// The unchanted net matches the chanted one except for the chant
						// bookkeeping and the projectile class, DismantleNetEntity.
						AbilityCooldownSetProcedure.execute(world, entity, 12);
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5, (float) 1.7,
										false);
							}
						}
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
											(float) 1.7);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
											(float) 1.7, false);
								}
							}
						});
						Entity shootFrom = entity;
						Level projectileLevel = shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new DismantleNetEntity(ZenmevioModEntities.DISMANTLE_NET.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 5, 1);
							_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
							_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3.5F, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
					// Chanted area burst, used when Flow is off and Chant is on. It spawns the
					// chant cobweb effect entity, stuns the caster and chains five swipe sounds.
					// The damage and optional block breaking come 25 later.
					AbilityCooldownSetProcedure.execute(world, entity, 15);
					ChantTextProcedure.execute(entity);
					// WorldSlashNum flips between 0 and 1 on each chanted burst: 0 becomes 1, and
					// any other value becomes 0.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WorldSlashNum == 0) {
						{
							double _setval = 1;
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
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2);
						} else {
							_level.m_7785_(x, y, z,
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, 2,
									false);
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
					if (world.m_5776_()) {
						ScreenShake.triggerShake(1.0f, 20);
					}
					// The cobweb chant effect entity is spawned at the cast position through
					// m_262496_ with MOB_SUMMONED. A null result is skipped. Otherwise m_20334_ is
					// called with 0, 0, 0.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ZenmevioModEntities.VF_XDISMANTLECOBWEBCHANT.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					if (!world.m_5776_()) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("zenmevio", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantlecobweb"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										ZenmevioMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantlecobweb"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					// MOVEMENT_STUN of 25, five times the net's 5, with amplifier 1.
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 25, 1, false, false));
					}
					// Each queued lambda plays one metalsweep sound and then queues the next one 2
					// later, giving sounds at 2, 4, 6, 8 and 10 after the cast. The third uses
					// SoundSource.NEUTRAL, while the others use PLAYERS.
					ZenmevioMod.queueServerWork(2, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
										(float) 1.7);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
										(float) 1.7, false);
							}
						}
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
											(float) 1.7);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
											(float) 1.7, false);
								}
							}
							ZenmevioMod.queueServerWork(2, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.NEUTRAL,
												(float) 0.5, (float) 1.7);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.NEUTRAL,
												(float) 0.5, (float) 1.7, false);
									}
								}
								ZenmevioMod.queueServerWork(2, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS,
													(float) 0.5, (float) 1.7);
										} else {
											_level.m_7785_(x, y, z,
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS,
													(float) 0.5, (float) 1.7, false);
										}
									}
									ZenmevioMod.queueServerWork(2, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS,
														(float) 0.5, (float) 1.7);
											} else {
												_level.m_7785_(x, y, z,
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS,
														(float) 0.5, (float) 1.7, false);
											}
										}
									});
								});
							});
						});
					});
					// The burst itself runs 25 after the cast. It resets the caster's animation to
					// "emptyanimation", runs the photon effect, plays the sweep and explosion
					// sounds, spawns particles, damages entities in range and, when enabled,
					// breaks blocks. Everything except the photon effect uses the cast-time x, y,
					// z.
					ZenmevioMod.queueServerWork(25, () -> {
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("zenmevio", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
								}
							}
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											ZenmevioMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						// Runs the photon command as the caster. The CommandSourceStack is built
						// from the caster's position, rotation and level with permission level 4.
						// Because the command targets @s, this effect follows the caster's
						// position when the task runs, not the captured x, y, z.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
											entity.m_9236_().m_7654_(), entity),
									"/photon fx photon:dismantlecobwebexplosionchant entity @s 0 -0.2 0 0 0 0 0 true true");
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.4);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.4,
										false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8,
										(float) 1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8,
										(float) 1, false);
							}
						}
						// Sends 15 particles of type f_123777_ one block below the cast point. The
						// spread arguments are 7, 2, 7 here and 5, 2, 5 for the unchanted burst.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123777_, x, (y - 1), z, 15, 7, 2, 7, 0);
						{
							// Collects every entity in a box around the point one block below the
							// cast position, built as a zero-size AABB passed through m_82400_(7).
							// The list is sorted by m_20238_ distance to that point, so damage is
							// dealt nearest first.
							final Vec3 _center = new Vec3(x, y - 1, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// The caster, experience orbs and item entities are skipped. Every
								// other entity in the box, not only living ones, receives the
								// m_6469_ call.
								if ((entityiterator != entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
									// Damage uses the "zenmevio:normal_damage" damage type from
									// the registry, with the caster as source. The amount is
									// InnateDamageBoost + 15, for example 20 when the boost is 5.
									// InnateDamageBoost is read again for each target.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
											(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
													.InnateDamageBoost + 15));
								}
							}
						}
						// Runs only when the world's WorldDestruction map variable is set. The
						// loop covers i from -2 to 2 and xi, zi from -9 to 9, which is 5 × 19 × 19
						// = 1805 positions. It is a square slab, not a sphere.
						if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
							int horizontalRadiusSquare = 9;
							int yIterationsSquare = 2;
							for (int i = -yIterationsSquare; i <= yIterationsSquare; i++) {
								int xi = -horizontalRadiusSquare;
								int zi;
								while (xi <= horizontalRadiusSquare) {
									zi = -horizontalRadiusSquare;
									while (zi <= horizontalRadiusSquare) {
										if (!world.m_5776_()) {
											// drain fluids, then break blocks with a destroy speed between 0 and 3
											BlockPos pos = BlockPos.m_274561_(x + xi, y + i, z + zi);
											BlockState state = world.m_8055_(pos);
											if (!state.m_60819_().m_76178_())
												world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
											// The destroy-speed test from m_60800_ excludes 0 and
											// includes 3. A block reporting exactly 0 is kept, a
											// block reporting 3.0 is broken, and anything negative
											// or above 3 is kept. Broken blocks emit event 2001
											// with the block's id before being replaced by air
											// with flag 3.
											if ((0.0F) < (world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
													&& 3.0F >= (world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
												world.m_46796_(2001, BlockPos.m_274561_(x + xi, y + i, z + zi),
														Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))));
												world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
											}
										}
										zi = zi + 1;
									}
									xi = xi + 1;
								}
							}
						}
					});
				} else {
					// Unchanted burst: cooldown 10, the plain cobweb effect entity, and the same
					// stun and sound chain as the chanted one. The burst 25 later is smaller, with
					// a box of 6, InnateDamageBoost + 6 damage and a thinner block slab.
					AbilityCooldownSetProcedure.execute(world, entity, 10);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ZenmevioModEntities.VFX_DISMANTLE_COBWEB.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					if (!world.m_5776_()) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("zenmevio", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "dismantlecobweb"))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_()) {
										ZenmevioMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("dismantlecobweb"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 25, 1, false, false));
					}
					// Same five-step chain as the chanted burst, with sounds at 2, 4, 6, 8 and 10.
					// Here all of them use SoundSource.PLAYERS.
					ZenmevioMod.queueServerWork(2, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
										(float) 1.7);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
										(float) 1.7, false);
							}
						}
						ZenmevioMod.queueServerWork(2, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
											(float) 1.7);
								} else {
									_level.m_7785_(x, y, z,
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
											(float) 1.7, false);
								}
							}
							ZenmevioMod.queueServerWork(2, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
												(float) 1.7);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
												(float) 1.7, false);
									}
								}
								ZenmevioMod.queueServerWork(2, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
													(float) 1.7);
										} else {
											_level.m_7785_(x, y, z,
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
													(float) 1.7, false);
										}
									}
									ZenmevioMod.queueServerWork(2, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
														(float) 1.7);
											} else {
												_level.m_7785_(x, y, z,
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 0.5,
														(float) 1.7, false);
											}
										}
									});
								});
							});
						});
					});
					// Delayed burst for the unchanted cobweb. It has the same order of steps as
					// the chanted version but uses the "dismantlecobwebexplosion" photon effect
					// and smaller numbers.
					ZenmevioMod.queueServerWork(25, () -> {
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("zenmevio", "player_animation"));
								if (animation != null) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
								}
							}
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Connection connection : connections) {
										if (!connection.m_129537_() && connection.m_129536_()) {
											ZenmevioMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
											entity.m_9236_().m_7654_(), entity),
									"/photon fx photon:dismantlecobwebexplosion entity @s 0 -0.2 0 0 0 0 0 true true");
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.4);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:metalsweep")), SoundSource.PLAYERS, (float) 1, (float) 1.4,
										false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8,
										(float) 1);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8,
										(float) 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123777_, x, (y - 1), z, 15, 5, 2, 5, 0);
						{
							final Vec3 _center = new Vec3(x, y - 1, z);
							// The box grown by m_82400_(6) around the point one block below the
							// cast position, sorted nearest first, as in the chanted burst.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator != entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
									// InnateDamageBoost + 6, for example 11 when the boost is 5,
									// against + 15 for the chanted burst.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity),
											(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))
													.InnateDamageBoost + 6));
								}
							}
						}
						// The smaller slab covers i from -1 to 1 and xi, zi from -6 to 6, which is
						// 3 × 13 × 13 = 507 positions. It uses the same fluid and destroy-speed
						// rules as the chanted burst.
						if (ZenmevioModVariables.MapVariables.get(world).WorldDestruction) {
							int horizontalRadiusSquare = 6;
							int yIterationsSquare = 1;
							for (int i = -yIterationsSquare; i <= yIterationsSquare; i++) {
								int xi = -horizontalRadiusSquare;
								int zi;
								while (xi <= horizontalRadiusSquare) {
									zi = -horizontalRadiusSquare;
									while (zi <= horizontalRadiusSquare) {
										if (!world.m_5776_()) {
											// drain fluids, then break blocks with a destroy speed between 0 and 3
											BlockPos pos = BlockPos.m_274561_(x + xi, y + i, z + zi);
											BlockState state = world.m_8055_(pos);
											if (!state.m_60819_().m_76178_())
												world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
											if ((0.0F) < (world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))
													&& 3.0F >= (world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))).m_60800_(world, BlockPos.m_274561_(x + xi, y + i, z + zi))) {
												world.m_46796_(2001, BlockPos.m_274561_(x + xi, y + i, z + zi),
														Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + xi, y + i, z + zi))));
												world.m_7731_(BlockPos.m_274561_(x + xi, y + i, z + zi), Blocks.f_50016_.m_49966_(), 3);
											}
										}
										zi = zi + 1;
									}
									xi = xi + 1;
								}
							}
						}
					});
				}
			}
			// The 31 branch only checks that CursedEnegry is at least 50 and deducts nothing here.
			// The per-variant costs of 90, 110 and 140 are stored in the caster's DomainCECost
			// persistent value instead.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 31
					&& 50 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry) {
				// If an opened domain is near the cast point, the cast is treated as a closing
				// attempt, handled by the else-if chains further down. Otherwise it starts or
				// reshapes a domain.
				if (!ReturnPlayerNearAOpenedDomainProcedure.execute(world, x, y, z)) {
					// SelectDomainVarient is true while a variant-selection window is open. A cast
					// during that window only cycles DomainVarientNumber, in the else further
					// down, instead of starting another expansion.
					if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SelectDomainVarient) {
						// The slow area, animation, sound timeline and delayed variant pick happen
						// only when the caster is neither in its own domain nor clashing. In
						// either of those cases the else starts the full domain at once.
						if (!ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity) && !ReturnPlayerClashingProcedure.execute(world, x, y, z, entity)) {
							DomainSlowAreaProcedure.execute(world, x, y, z);
							if (!world.m_5776_()) {
								if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
											.get(new ResourceLocation("zenmevio", "player_animation"));
									if (animation != null) {
										animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "shrineanimation"))));
									}
								}
								if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
									List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
									synchronized (connections) {
										for (Connection connection : connections) {
											if (!connection.m_129537_() && connection.m_129536_()) {
												ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("shrineanimation"), entity.m_19879_(), true),
														connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinestart")), SoundSource.PLAYERS, (float) 1,
												(float) 0.95);
									} else {
										_level.m_7785_(x, y, z,
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinestart")), SoundSource.PLAYERS, (float) 1,
												(float) 0.95, false);
									}
								}
							}
							// Away from other domains, this opens the selection window with
							// variant 0 as the default. Near a domain, the window stays closed and
							// only the variant is reset to 0.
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
							// Sound timeline: "shrinestart" at the cast, "shrinemid" 50 later and
							// "shrineend" 15 after that, so 65 after the cast. These run
							// independently of the variant pick below.
							ZenmevioMod.queueServerWork(50, () -> {
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinemid")), SoundSource.PLAYERS, (float) 1,
													(float) 1);
										} else {
											_level.m_7785_(x, y, z,
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrinemid")), SoundSource.PLAYERS, (float) 1,
													(float) 1, false);
										}
									}
								}
								ZenmevioMod.queueServerWork(15, () -> {
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrineend")), SoundSource.PLAYERS, (float) 1,
														(float) 1);
											} else {
												_level.m_7785_(x, y, z,
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:shrineend")), SoundSource.PLAYERS, (float) 1,
														(float) 1, false);
											}
										}
									}
								});
							});
							// The delay is chosen at cast time: 1 when near a domain and 40
							// otherwise. The 40 gives the caster time to recast and cycle
							// DomainVarientNumber while SelectDomainVarient is true.
							ZenmevioMod.queueServerWork(ReturnPlayerNearADomainProcedure.execute(world, x, y, z) ? 1 : 40, () -> {
								if (!world.m_5776_()) {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
										}
									}
									if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
										List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
										synchronized (connections) {
											for (Connection connection : connections) {
												if (!connection.m_129537_() && connection.m_129536_()) {
													ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true),
															connection, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
								// The proximity test runs again when the task fires. If a domain
								// is near by then, the variant is forced to 0, so a clash always
								// uses the full malevolentshrine domain whatever was selected.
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
									// Closes the selection window before reading the variant, so
									// recasts after this point start a new cast instead of
									// cycling.
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SelectDomainVarient = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// This read comes after the possible reset above, so it sees 0
								// whenever a domain was near when the task fired. Variant 0 stores
								// the domain id, music, floor and wall block keys that
								// StartDomainExpansionProcedure is called with right after.
								if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 0) {
									entity.getPersistentData().m_128359_("DomainID", "malevolentshrine");
									entity.getPersistentData().m_128359_("DomainMusic", ("zenmevio:shrinemusic"));
									entity.getPersistentData().m_128359_("DomainFloor", (ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MALEVOLENT_SHRINE_FLOOR_BLOCK.get()).toString()));
									entity.getPersistentData().m_128359_("DomainWall", (ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MALEVOLENT_SHIRNE_BLOCK.get()).toString()));
									StartDomainExpansionProcedure.execute(world, x, y, z, entity);
									// DomainCECost is written after StartDomainExpansionProcedure
									// has already run on this path. In the immediate path further
									// down, it is written before that call.
									entity.getPersistentData().m_128347_("DomainCECost", 90);
									// The closed shrine is only placed when a
									// DomainExpansionEntityEntity lies in the 208 / 2d = 104 box
									// around the cast point.
									if ((world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 208 / 2d, 208 / 2d, 208 / 2d), e -> true).stream()
											.sorted(new Object() {
												// Helper for a comparator by squared distance from
												// m_20275_ to the given point. After sorting,
												// findFirst returns the DomainExpansionEntityEntity
												// nearest the cast point, or null when none is
												// found.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
										{
											// The shrine goes 27 - 4 = 23 blocks out from the
											// domain centre, inside the 27 radius by the offset of
											// 4.
											final double radius = 27;
											final double offset = 4;
											final double targetRadius = radius - offset;
											// This lookup uses a smaller 108 / 2d = 54 box. If the
											// nearest domain entity is within 104 but not 54, it
											// finds nothing. The return then only leaves this
											// queued lambda, after the domain has already started,
											// so no closed shrine is placed.
											Entity domain = world.m_45976_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 108 / 2d, 108 / 2d, 108 / 2d)).stream()
													.min(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).orElse(null);
											if (domain == null)
												return; // No domain found
											double cx = domain.m_20185_();
											double cz = domain.m_20189_();
											Vec3 look = entity.m_20154_();
											double lx = look.f_82479_;
											double lz = look.f_82481_;
											// Only the horizontal part of the look vector is used.
											// With look (0.6, -0.5, 0.8), len is sqrt(0.36 + 0.64)
											// = 1.0. Below 0.0001 the direction is undefined, so
											// the lambda returns before any division.
											double len = Math.sqrt(lx * lx + lz * lz);
											if (len < 0.0001)
												return; // Player is looking straight up/down
											// Normalize look direction
											lx /= len;
											// After dividing by len, lx and lz form a unit vector,
											// so the edge distance below is exactly targetRadius.
											lz /= len;
											// Reverse direction -> toward edge
											lx = -lx;
											// Negating points the vector behind the caster's
											// horizontal facing, for example (0.6, 0.8) becomes
											// (-0.6, -0.8).
											lz = -lz;
											// Compute edge positions
											double finalX = cx + lx * targetRadius;
											// With a centre at (100, 200) in x and z and the
											// reversed unit vector (-0.6, -0.8), the position is
											// 100 - 13.8 = 86.2 and 200 - 18.4 = 181.6. That is 23
											// blocks from the centre.
											double finalZ = cz + lz * targetRadius;
											// Spawn the entity at the domain edge opposite the look direction
											if (world instanceof ServerLevel _serverLevel) {
												// The height comes from the m_20186_ of the nearest
												// domain entity found again in the 104 box, not from
												// the caster's y. Creation goes through m_262451_
												// with MOB_SUMMONED and two false flags, and the
												// result is added with m_7967_ only when it is not
												// null.
												Entity entityinstance = ZenmevioModEntities.SHRINE_CLOSED.get().m_262451_(_serverLevel, null, null,
														BlockPos.m_274561_(finalX, (world.m_6443_(DomainExpansionEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 208 / 2d, 208 / 2d, 208 / 2d),
																e -> true).stream().sorted(new Object() {
																	Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																		return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																	}
																}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_20186_(), finalZ),
														MobSpawnType.MOB_SUMMONED, false, false);
												if (entityinstance != null) {
													// Each spawned shrine gets m_146922_ set to a random
													// float from the world's random times 360F, so its
													// turn differs per cast.
													entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
													// PlayerUUID ties the shrine to its caster. The
													// closing branches further down compare this stored
													// string with the caster's m_20149_ before removing
													// a shrine.
													entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
													_serverLevel.m_7967_(entityinstance);
												}
											}
										}
									}
								} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 1) {
									// Variant 1 stores the "incompletemalevolentshrine" id and
									// cost 110. It does not call StartDomainExpansionProcedure and
									// writes no music, floor or wall keys. The shrine entity
									// stands in the world instead.
									entity.getPersistentData().m_128359_("DomainID", "incompletemalevolentshrine");
									entity.getPersistentData().m_128347_("DomainCECost", 110);
									if (world instanceof ServerLevel _serverLevel) {
										// Placed 9 blocks behind the caster along its look vector
										// at the cast-time y, and faced toward a point 12 blocks
										// ahead. With the caster at (0, 0) in x and z and look (1,
										// 0, 0), it spawns at x = -9 and looks toward x = 12.
										Entity entityinstance = ZenmevioModEntities.SHRINE.get().m_262451_(_serverLevel, null, null,
												BlockPos.m_274561_((entity.m_20185_() + (entity.m_20154_().f_82479_) * -9), y, (entity.m_20189_() + (entity.m_20154_().f_82481_) * -9)),
												MobSpawnType.MOB_SUMMONED, false, false);
										if (entityinstance != null) {
											entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
											entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
											entityinstance.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
											entityinstance.m_7618_(EntityAnchorArgument.Anchor.EYES,
													new Vec3((entity.m_20185_() + (entity.m_20154_().f_82479_) * 12), y, (entity.m_20189_() + (entity.m_20154_().f_82481_) * 12)));
											_serverLevel.m_7967_(entityinstance);
										}
									}
								} else {
									// Any DomainVarientNumber other than 0 or 1 lands here, with
									// cost 140 and an INCOMPLETE_SHRINE entity placed the same way
									// as variant 1. The selection cycle in this method only writes
									// 0 or 1.
									entity.getPersistentData().m_128359_("DomainID", "incompletemalevolentshrine");
									entity.getPersistentData().m_128347_("DomainCECost", 140);
									if (world instanceof ServerLevel _serverLevel) {
										Entity entityinstance = ZenmevioModEntities.INCOMPLETE_SHRINE.get().m_262451_(_serverLevel, null, null,
												BlockPos.m_274561_((entity.m_20185_() + (entity.m_20154_().f_82479_) * -9), y, (entity.m_20189_() + (entity.m_20154_().f_82481_) * -9)),
												MobSpawnType.MOB_SUMMONED, false, false);
										if (entityinstance != null) {
											entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
											entityinstance.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
											entityinstance.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
											entityinstance.m_7618_(EntityAnchorArgument.Anchor.EYES,
													new Vec3((entity.m_20185_() + (entity.m_20154_().f_82479_) * 12), y, (entity.m_20189_() + (entity.m_20154_().f_82481_) * 12)));
											_serverLevel.m_7967_(entityinstance);
										}
									}
								}
							});
						} else {
							{
								// Immediate path for a caster already in its own domain or
								// clashing. It forces variant 0, writes the same keys and cost 90,
								// and starts the domain at once with no animation, sound timeline
								// or closed shrine.
								double _setval = 0;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainVarientNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							entity.getPersistentData().m_128359_("DomainID", "malevolentshrine");
							entity.getPersistentData().m_128359_("DomainMusic", ("zenmevio:shrinemusic"));
							entity.getPersistentData().m_128359_("DomainFloor", (ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MALEVOLENT_SHRINE_FLOOR_BLOCK.get()).toString()));
							entity.getPersistentData().m_128359_("DomainWall", (ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.MALEVOLENT_SHIRNE_BLOCK.get()).toString()));
							entity.getPersistentData().m_128347_("DomainCECost", 90);
							StartDomainExpansionProcedure.execute(world, x, y, z, entity);
						}
					} else {
						// Reached when the selection window is open. The amethyst break sound
						// marks a variant change.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, (float) 1,
										(float) 1.5);
							} else {
								_level.m_7785_(x, y, z,
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, (float) 1,
										(float) 1.5, false);
							}
						}
						// Cycles the variant: 0 becomes 1, and 1 or any other value becomes 0. Two
						// recasts inside the 40 window therefore return to the full domain.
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
					}
				} else if ((world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
					// Closing path for an incomplete shrine. It looks for the nearest
					// IncompleteShrineEntity in the 51 box around the cast point, and every repeat
					// of this query below rebuilds the same sorted search.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
					// Only a shrine whose PlayerUUID matches the caster is closed. If the nearest
					// incomplete shrine belongs to someone else, nothing happens: no message is
					// shown and ShrineEntity is not checked.
					if ((world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_())) {
						domainentity = (world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null));
						// Music is stopped before the entity is removed, so
						// StopDomainMusicProcedure still gets a live entity.
						StopDomainMusicProcedure.execute(world, x, y, z, domainentity);
						// m_146870_ is called on the shrine only when the shrine's own level
						// passes the !m_5776_() check.
						if (!(world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_().m_5776_()) {
							(world.m_6443_(IncompleteShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
						}
						// Closing applies BURNOUT to the caster for DomainAmountOfTime / 1.3,
						// truncated to int. For example, 1300 gives 1000 and 100 gives 76. The
						// amplifier is 1.
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(), (int) (entity.getPersistentData().m_128459_("DomainAmountOfTime") / 1.3), 1, false, false));
						}
					}
				} else if ((world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
					// Checked only when no IncompleteShrineEntity lies in the box. It follows the
					// same ownership, music, removal and BURNOUT steps for a ShrineEntity.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
					// A ShrineEntity owned by another caster is also left alone silently. The
					// "Cannot clash" message appears only when neither shrine type is in range.
					if ((world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_())) {
						domainentity = (world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null));
						StopDomainMusicProcedure.execute(world, x, y, z, domainentity);
						if (!(world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_9236_().m_5776_()) {
							(world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 51, 51, 51), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_146870_();
						}
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(), (int) (entity.getPersistentData().m_128459_("DomainAmountOfTime") / 1.3), 1, false, false));
						}
					}
				} else {
					// Reached when an opened domain is near but no shrine of either type is in the
					// 51 box. The action-bar message is sent only to a Player, and only where its
					// level passes the !m_5776_() check.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Cannot clash with an Open Domain!"), true);
				}
			}
		} else {
			// Shown to a "Vessel" caster that is not taken over. No ability runs, and nothing is
			// spent or written.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to be taken over by Sukuna"), true);
		}
	}
}
