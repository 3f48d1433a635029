/*
 * Runs the Mechamaru abilities for one entity, picking the branch from the AbilityToCast value
 * stored in the player-variables capability. Value 44 swaps the caster between its own body and an
 * Ultimate Mechamaru puppet, 47 is a three-stage dash, 48 fires an Ultra Canon projectile, and 49
 * charges and then fires an Ultimate Canon projectile. All lasting state lives in that capability,
 * and each field write is followed straight away by syncPlayerVariables. The swap records the
 * UUID, coordinates and dimension of the body left behind, so the next activation can find it with
 * EntityUtils.findEntityAcrossDimensions and move the caster onto it through work queued on
 * ZenmevioMod.queueServerWork. Abilities 47 to 49 run only while InMechamaruForm is set and deduct
 * cursed energy scaled by Output.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.DimensionUtilsMech;
import zenmevio.DimensionUtilsMechPlayer;
import zenmevio.EntityUtils;
import zenmevio.entity.UltimateCanonEntity;
import zenmevio.entity.UltraCanonEntity;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; every call works only from its arguments and the caster's capability, so calls
 * share state only through that capability.
 */
public class MechaAbiltiesProcedure {

	/**
	 * x, y and z are the spawn point for any new body and the position of the sounds played at
	 * cast time. Capability reads fall back to a fresh PlayerVariables when the capability is
	 * absent, while writes go through ifPresent and are then skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every branch reads and writes the caster's capability, so there is nothing to do without
		// an entity.
		if (entity == null)
			return;
		double Loop = 0;
		// Filled with the UUID of the body the caster will move into, which depends on the current
		// form.
		String puppetUUID = "";
		// The MECHAMARU_SWITCH_COOLDOWN effect, given for 20 on each swap, blocks a second swap
		// until it wears off.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 44
				&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((ZenmevioModMobEffects.MECHAMARU_SWITCH_COOLDOWN.get())) : false)) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
				// While in Mechamaru form, the target is the player clone left standing where the
				// caster's own body was.
				puppetUUID = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruPlayeCloneUUID;
			} else {
				// Outside that form, the target is the Mechamaru entity recorded the last time the
				// caster left it.
				puppetUUID = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechamaruUUID;
			}
			// The swap spawns entities and moves the player, so it runs only on the server side,
			// as the file's own comments name the false result of m_5776_.
			if (!world.m_5776_()) {
				MinecraftServer server = entity.m_20194_();
				if (server != null) {
					// The search covers every dimension because the stored body may sit in a
					// different dimension from the caster.
					Entity puppet = EntityUtils.findEntityAcrossDimensions(server, puppetUUID);
					// Only the case of being outside the form with no Mechamaru found is rejected
					// here; in form with a missing clone falls through to the else branch and does
					// nothing after granting XP.
					if (puppet == null && !(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm)
						{
						{
						Entity _ent = entity;
						if (_ent instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("You need a tamed Ultimate Mechamaru"), true);
						}
					}
						{
							// A short cooldown of 2 is still applied on failure, so holding the
							// key does not spam the message.
							AbilityCooldownSetProcedure.execute(world, entity, 2);
						}
				} else {
					{
						// Mastery XP is granted here, for either direction of the swap, before the
						// cursed energy check that follows.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Reaching this branch means puppet is non-null, because the null case outside
					// the form was handled above.
					if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
							// Entering the Mechamaru costs a flat 50 cursed energy; with 40
							// stored, nothing else happens beyond the XP already granted.
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 50) {
								{
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 50;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CursedEnegry = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The caster's current health is saved before the swap; a
									// non-living entity stores -1.
									double _setval = entity instanceof LivingEntity _entGetHealth ? (double) _entGetHealth.m_21223_() : -1;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PlayerHealthPre = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUICK_FLASH.get(), 10, 1, false, false));
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 50, 1, false, false));
								}
								{
									// This is the effect that the gate on ability 44 checks, so
									// the next swap is blocked for its 20 duration.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MECHAMARU_SWITCH_COOLDOWN.get(), 20, 1, false, false));
								}
								{
									// The caster's position at cast time becomes the clone's
									// recorded coordinates, matching where the clone is spawned
									// below.
									double _setval = x;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CoordsOfCloneX = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = y;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CoordsOfCloneY = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = z;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CoordsOfCloneZ = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The clone stands in for the caster's body while the caster
								// controls the Mechamaru.
								if (world instanceof ServerLevel _level) {
									Entity entityinstance = ZenmevioModEntities.PLAYER_CLONE.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
									if (entityinstance != null) {
										entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
										// The clone is tamed to the caster only when the caster is
										// a Player and the clone's type extends TamableAnimal.
										if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
											_toTame.m_21828_(_owner);
										// The clone is labelled with a literal text component
										// copied from the caster's m_5446_ text.
										entityinstance.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
										entityinstance.m_20340_(true);
										{
											Entity _ent = entityinstance;
											// Current and previous rotation, plus body and head
											// rotation on living entities, are all set to the
											// caster's facing, so the clone takes that direction
											// with no turn between frames.
											_ent.m_146922_(entity.m_146908_());
											_ent.m_146926_(entity.m_146909_());
											_ent.m_5618_(_ent.m_146908_());
											_ent.m_5616_(_ent.m_146908_());
											_ent.f_19859_ = _ent.m_146908_();
											_ent.f_19860_ = _ent.m_146909_();
											if (_ent instanceof LivingEntity _entity) {
												_entity.f_20884_ = _entity.m_146908_();
												_entity.f_20886_ = _entity.m_146908_();
											}
										}
										{
											// Stored so the next activation, made while in form,
											// looks up this clone as its target.
											String _setval = entityinstance.m_20149_();
											entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.MechamaruPlayeCloneUUID = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										Loop = 0;
										{
											// The clone's dimension is stored so the return swap
											// can compare it with the caster's dimension and
											// teleport back first.
											String _setval = entityinstance.m_9236_().m_46472_().m_135782_().toString();
											entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.DimensionMechamaruPlayerID = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										// The entity is added to the level only after its UUID and
										// dimension are stored.
										_level.m_7967_(entityinstance);
									}
								}
								// If the caster is not in the dimension where the Mechamaru was
								// recorded, a teleport is queued with delay 3, shorter than the
								// delay 8 of the move below, so the dimension change comes first.
								if (!entity.m_9236_().m_46472_().m_135782_().toString().equals((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ZenmevioModVariables.PlayerVariables())).DimensionMechamaruID)) {
									ZenmevioMod.queueServerWork(3, () -> {
										DimensionUtilsMech.teleportToMechamaruIDDimension(entity);
									});
								}
								{
									// Cooldown of 5 for a successful swap into the Mechamaru.
									AbilityCooldownSetProcedure.execute(world, entity, 5);
								}
									// The puppet found earlier is captured by this task, so the
									// move uses that entity's position when the task runs, not at
									// cast time.
									ZenmevioMod.queueServerWork(8, () -> {
										if (puppet != null) {
											Entity playerRef = entity;

											// Set player's position
											playerRef.m_6021_(puppet.m_20185_(), puppet.m_20186_(), puppet.m_20189_());

											// Handle ServerPlayer-specific position syncing
											if (playerRef instanceof ServerPlayer serverPlayer) {
												// This sends the new position to the client using
												// the caster's current rotation; the lines below
												// then replace that rotation with the puppet's.
												serverPlayer.f_8906_.m_9774_(puppet.m_20185_(), puppet.m_20186_(), puppet.m_20189_(), playerRef.m_146908_(), playerRef.m_146909_());
											}

											// Sync rotation and interpolation
											playerRef.m_146922_(puppet.m_146908_());
											// Rotation fields are copied in the same way as for
											// the spawned clone, so the caster faces the way the
											// Mechamaru faced.
											playerRef.m_146926_(puppet.m_146909_());
											playerRef.m_5618_(playerRef.m_146908_());
											playerRef.m_5616_(playerRef.m_146908_());
											playerRef.f_19859_ = playerRef.m_146908_();
											playerRef.f_19860_ = playerRef.m_146909_();
											if (playerRef instanceof LivingEntity _entity) {
												_entity.f_20884_ = playerRef.m_146908_();
												_entity.f_20886_ = playerRef.m_146908_();
											}

											// Sound playback
											if (!world.m_5776_() && world instanceof Level level2) {
												if (!level2.m_5776_()) {
													// Server-side, play sound to all nearby players
													level2.m_5594_(null, BlockPos.m_274561_(puppet.m_20185_(), puppet.m_20186_(), puppet.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, 1.0f, 2.0f);
												} else {
													// Client-side
													level2.m_7785_(puppet.m_20185_(), puppet.m_20186_(), puppet.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")),
														SoundSource.PLAYERS, 1.0f, 2.0f, false);
												}
											}

											// Remove puppet
											if (!puppet.m_9236_().m_5776_()) {
												// The Mechamaru entity is removed once the caster
												// has taken its place, so only the clone remains as
												// the second body.
												puppet.m_146870_();
											}

											// Set mechamaru form transformation to true
											boolean inForm = true;
											// The form flag flips only inside the delayed task, so
											// until it runs, the capability still reports the old
											// form.
											entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.InMechamaruForm = inForm;
												capability.syncPlayerVariables(entity);
											});
										}
									});
							}
					} else {
						// In form, the return needs the player clone; with no clone found, no body
						// is spawned and the form stays set.
						if (puppet != null) {
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.QUICK_FLASH.get(), 10, 1, false, false));
							}
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MECHAMARU_SWITCH_COOLDOWN.get(), 20, 1, false, false));
							}
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 50, 1, false, false));
							}
							// The return spawns a fresh Ultimate Mechamaru where the caster
							// stands, leaving the machine behind in place of the caster.
							if (world instanceof ServerLevel _level) {
								Entity entityinstance = ZenmevioModEntities.ULTIMATE_MECHAMARU.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
								if (entityinstance != null) {
									entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
									if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
										_toTame.m_21828_(_owner);
									{
										Entity _ent = entityinstance;
										_ent.m_146922_(entity.m_146908_());
										_ent.m_146926_(entity.m_146909_());
										_ent.m_5618_(_ent.m_146908_());
										_ent.m_5616_(_ent.m_146908_());
										_ent.f_19859_ = _ent.m_146908_();
										_ent.f_19860_ = _ent.m_146909_();
										if (_ent instanceof LivingEntity _entity) {
											_entity.f_20884_ = _entity.m_146908_();
											_entity.f_20886_ = _entity.m_146908_();
										}
									}
									{
										// Stored so the next activation outside the form finds
										// this Mechamaru as its target.
										String _setval = entityinstance.m_20149_();
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.MechamaruUUID = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// The Mechamaru's coordinates are read back from the
										// spawned entity instead of reusing x, y and z.
										double _setval = entityinstance.m_20185_();
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.CoordsOfMechX = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = entityinstance.m_20186_();
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.CoordsOfMechY = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = entityinstance.m_20189_();
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.CoordsOfMechZ = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// Recorded so the next swap into the Mechamaru can compare
										// it with the caster's dimension and teleport there first.
										String _setval = entityinstance.m_9236_().m_46472_().m_135782_().toString();
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DimensionMechamaruID = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									_level.m_7967_(entityinstance);
								}
							}
							// Compared with the dimension stored when the clone was made, so the
							// caster reaches the clone's dimension before the move queued with
							// delay 8.
							if (!entity.m_9236_().m_46472_().m_135782_().toString().equals((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).DimensionMechamaruPlayerID)) {
								ZenmevioMod.queueServerWork(3, () -> {
									DimensionUtilsMechPlayer.teleportToPlayerIDDimension(entity);
								});
							}
							{
								// Returning to the player body has no cursed energy cost, only
								// this cooldown of 5.
								AbilityCooldownSetProcedure.execute(world, entity, 5);
							}
							// This mirrors the entry task but moves the caster onto the clone,
							// plays a different sound and clears the form flag.
							ZenmevioMod.queueServerWork(8, () -> {
								if (puppet != null) {
									Entity playerRef = entity;

									// Set player's position
									playerRef.m_6021_(puppet.m_20185_(), puppet.m_20186_(), puppet.m_20189_());

									// Handle ServerPlayer-specific position syncing
									if (playerRef instanceof ServerPlayer serverPlayer) {
										// Rotation is synced to the client before the lines below
										// copy the clone's facing onto the caster.
										serverPlayer.f_8906_.m_9774_(puppet.m_20185_(), puppet.m_20186_(), puppet.m_20189_(), playerRef.m_146908_(), playerRef.m_146909_());
									}

									// Sync rotation and interpolation
									playerRef.m_146922_(puppet.m_146908_());
									playerRef.m_146926_(puppet.m_146909_());
									playerRef.m_5618_(playerRef.m_146908_());
									playerRef.m_5616_(playerRef.m_146908_());
									playerRef.f_19859_ = playerRef.m_146908_();
									playerRef.f_19860_ = playerRef.m_146909_();
									if (playerRef instanceof LivingEntity _entity) {
										_entity.f_20884_ = playerRef.m_146908_();
										_entity.f_20886_ = playerRef.m_146908_();
									}

									// Sound playback
									if (!world.m_5776_() && world instanceof Level level2) {
										if (!level2.m_5776_()) {
											// Server-side, play sound to all nearby players
											level2.m_5594_(null, BlockPos.m_274561_(puppet.m_20185_(), puppet.m_20186_(), puppet.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")), SoundSource.PLAYERS, 1.0f, 2.0f);
										} else {
											// Client-side
											level2.m_7785_(puppet.m_20185_(), puppet.m_20186_(), puppet.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.return")),
													SoundSource.PLAYERS, 1.0f, 2.0f, false);
										}
									}

									// Remove puppet
									if (!puppet.m_9236_().m_5776_()) {
										// The clone is removed once the caster has moved onto it,
										// leaving the new Mechamaru as the only second body.
										puppet.m_146870_();
									}

									// Set mechamaru form transformation to false
									boolean inForm = false;
									// From here on, abilities 47 to 49 refuse to run until the
									// next swap into the Mechamaru.
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.InMechamaruForm = inForm;
										capability.syncPlayerVariables(entity);
									});
								}
							});
							}
						}
					}
				}
			}
		}
		// The dash cycles through three stages, tracked by MechDashNum, with one stage per
		// activation.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 47) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
					// Each stage costs Output / 12 + 25; for example, Output 120 gives 120 / 12 +
					// 25 = 35 cursed energy.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 12 + 25)) {
						{
							// XP and energy are taken before the stage is chosen, so each of the
							// three presses pays the full cost.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.InnateMasteryXp = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 12 + 25);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedEnegry = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Stage 0 is the first boost; it sets a cooldown of only 1 so the next
						// stage can follow quickly.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechDashNum == 0) {
							{
								AbilityCooldownSetProcedure.execute(world, entity, 1);
							}
							{
								Entity _ent = entity;
								// The particle command runs from a source built on the caster's
								// position, rotation and level with permission level 4, and only
								// when m_20194_ returns a server.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"/photon fx photon:explosionred entity @s 0 0.05 0 0 0 0 1 1 1 0 true true");
								}
							}
							{
								Entity _ent = entity;
								// Since _ent and entity are the same object, the position terms
								// cancel and the velocity is the look vector plus 1.5 upward;
								// looking level along +X gives (1, 1.5, 0).
								_ent.m_20256_(new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 1 - entity.m_20185_(), _ent.m_20186_() + _ent.m_20154_().f_82480_ + 1.5 - entity.m_20186_(), _ent.m_20189_() + _ent.m_20154_().f_82481_ * 1 - entity.m_20189_()));
							}
							{
								Entity _ent = entity;
								// The no-fall-damage effect lasts 50 and grows to 60 and 70 in the
								// later stages, covering the longer airtime.
								if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 50, 1, false, false));
							}
							// Two sounds play at the cast position; the client-side branch is
							// reached only when the outer check lets a client level through.
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, (float) 0.7, 2);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, (float) 0.7, 2, false);
									}
								}
							}
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 2);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 2, false);
									}
								}
							}
							// The MECHAMARU_DASH effect starts after a delay of 5, after the
							// launch has begun, and lasts 110.
							ZenmevioMod.queueServerWork(5, () -> {
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MECHAMARU_DASH.get(), 110, 1, false, false));
								}
							});
							{
								// Advances to the second stage; MechDashNum is a double, compared
								// against whole numbers.
								double _setval = 1;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MechDashNum = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Stage 1 repeats the upward boost with the same velocity formula and
							// again sets a cooldown of 1.
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechDashNum == 1) {
								{
									AbilityCooldownSetProcedure.execute(world, entity, 1);
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"/photon fx photon:explosionred entity @s 0 0.05 0 0 0 0 1 1 1 0 true true");
									}
								}
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, (float) 0.7, 2);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, (float) 0.7, 2, false);
										}
									}
								}
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 2);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 2, false);
										}
									}
								}
								{
									Entity _ent = entity;
									// Same velocity as stage 0: the look vector plus 1.5 upward.
									_ent.m_20256_(new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 1 - entity.m_20185_(), _ent.m_20186_() + _ent.m_20154_().f_82480_ + 1.5 - entity.m_20186_(), _ent.m_20189_() + _ent.m_20154_().f_82481_ * 1 - entity.m_20189_()));
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 60, 1, false, false));
								}
								{
									// Moves to the final stage, which is the only one that sets a
									// long cooldown.
									double _setval = 2;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.MechDashNum = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								// Stage 2 is the downward slam; no particle command or sound is
								// played in this stage.
								if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MechDashNum == 2) {
									{
										// The cooldown of 20 after the third stage is where the
										// dash cycle pays its wait.
										AbilityCooldownSetProcedure.execute(world, entity, 20);
									}
									{
										// The stage is reset before the push, so the next
										// activation starts again at stage 0.
										double _setval = 0;
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.MechDashNum = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										Entity _ent = entity;
										// The vertical term is -2.5 instead of +1.5; looking level
										// along +X gives (1, -2.5, 0), driving the caster down.
										_ent.m_20256_(new Vec3(_ent.m_20185_() + _ent.m_20154_().f_82479_ * 1 - entity.m_20185_(), _ent.m_20186_() + _ent.m_20154_().f_82480_ + -2.5 - entity.m_20186_(), _ent.m_20189_() + _ent.m_20154_().f_82481_ * 1 - entity.m_20189_()));
									}
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.NO_FALL_DAMAGE.get(), 70, 1, false, false));
									}
								}
							}
						}
					}
			}
		}
		// A single Ultra Canon shot, fired at once.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 48) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
					// Costs Output / 10 + 50; for example, Output 200 gives 200 / 10 + 50 = 70
					// cursed energy.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 10 + 50)) {
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.InnateMasteryXp = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 10 + 50);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedEnegry = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "ultracanon"))));
							}
						}
						// The animation is sent to each client connection so that every player
						// sees the caster play the ultracanon animation.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
							List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
							// The server's connection list is iterated while its lock is held, so
							// the list cannot change mid-loop.
							synchronized (connections) {
								for (Connection connection : connections) {
									// Connections where m_129537_ is true are skipped, and the
									// message goes only where m_129536_ is true.
									if (connection.m_129537_())
										continue;
									if (connection.m_129536_()) {
										// The message carries the animation name, the caster's
										// entity id from m_19879_, and the flag true.
										ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("ultracanon"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						// The projectile is built and added only on the server-side level of the
						// caster.
						Entity shootFrom = entity;
						Level projectileLevel = shootFrom.m_9236_();
						if (!projectileLevel.m_5776_()) {
							// The anonymous class groups building and configuring the projectile
							// into a single expression: owner, damage 1, knockback 1, the m_20225_
							// flag and piercing 9.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new UltraCanonEntity(ZenmevioModEntities.ULTRA_CANON.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 1, 1, (byte) 9);
							// The spawn point is the caster's X and Z and 0.1 below the value that
							// m_20188_ returns.
							_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
							// Aimed along the caster's look vector, with 3 and 0 as the last two
							// arguments.
							_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3f, 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
						// m_21011_ is called with the main hand for any living caster, whether or
						// not the projectile was spawned.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						// The firing sound plays at the cast position, with pitch 1 instead of the
						// dash's 2.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						}
						{
							// Cooldown of 18 after an Ultra Canon shot.
							AbilityCooldownSetProcedure.execute(world, entity, 18);
						}
					}
			}
		}
		// The Ultimate Canon charges first and fires later from a queued task.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 49) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InMechamaruForm) {
					// Costs Output / 10 + 100; for example, Output 200 gives 200 / 10 + 100 = 120
					// cursed energy.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 10 + 100)) {
						{
							// The XP roll reaches up to 35 here, against 20 for the other
							// abilities.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 35);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.InnateMasteryXp = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Output / 10 + 100);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedEnegry = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "ultimatecanon"))));
							}
						}
						// Same broadcast as ability 48, naming the ultimatecanon animation
						// instead.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
							List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (connection.m_129537_())
										continue;
									if (connection.m_129536_()) {
										ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("ultimatecanon"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						{
							Entity _ent = entity;
							// MOVEMENT_STUN lasts 60, the same as the delay before the shot, so it
							// covers the whole charge.
							if (!_ent.m_9236_().m_5776_() && _ent instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 60, 1, false, false));
						}
						{
							Entity _ent = entity;
							// The charge particle command runs from a source built on the caster
							// at permission level 4.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/photon fx photon:ultimatecanoncharge entity @s 0 0.05 0 0 0 0 1 1 1 0 true true");
							}
						}
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						}
						// After a delay of 60 the shot fires; the sound uses the x, y and z
						// captured at cast time, while the projectile starts from wherever the
						// caster is then.
						ZenmevioMod.queueServerWork(60, () -> {
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
							}
							// The caster's level and position are read when the task runs, so a
							// caster that has moved or changed dimension fires from its new place.
							Entity shootFrom = entity;
							Level projectileLevel = shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										// Configured like the Ultra Canon shot, with the same
										// damage, knockback and piercing values, but spawns
										// UltimateCanonEntity.
										AbstractArrow entityToSpawn = new UltimateCanonEntity(ZenmevioModEntities.ULTIMATE_CANON.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 1, 1, (byte) 9);
								_entityToSpawn.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
								_entityToSpawn.m_6686_(shootFrom.m_20154_().f_82479_, shootFrom.m_20154_().f_82480_, shootFrom.m_20154_().f_82481_, 3f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						});
						{
							// The cooldown of 30 is set at cast time, not when the delayed shot
							// fires, so it starts counting during the charge.
							AbilityCooldownSetProcedure.execute(world, entity, 30);
						}
					}
			}
		}
	}
}
