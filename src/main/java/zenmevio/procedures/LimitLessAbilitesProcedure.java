/*
 * Runs the technique chosen by the AbilityToCast value in the entity's player-variables
 * capability, handling values 1, 2, 3, 5 and 6 in separate if blocks. Each block reads the
 * capability afresh. When the capability is absent, reads fall back to a new default
 * PlayerVariables, and writes made through ifPresent are skipped. Costs, toggles and selection
 * flags are written back through the capability and synced after each change. Longer effects run
 * as nested queueServerWork tasks. Those tasks use the world, entity and call-time x, y, z
 * captured by their lambdas, so their sounds and area searches stay at the cast point even if the
 * entity moves.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.RedMaxProjectileEntity;
import zenmevio.entity.VFXSimpledomainEntity;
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
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LimitLessAbilitesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity domainentity = null;
		double loop = 0;
		double jackpotnumber = 0;
		String oldblock = "";
		String domainID = "";
		// Value 1 has two modes. Without MaximumOutput it pays and casts LapseBlueProcedure. With
		// MaximumOutput it only clears MaxBlueTurnOff.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 1) {
			if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				// The cost is Output / 2 + 10, and at least 1 energy must remain after paying it.
				// For example, Output 40 gives a cost of 30: CursedEnegry 31 passes and is left at
				// 1, while 30 fails and nothing happens.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
						- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10) >= 1) {
					// The cast runs before the payment, and the cost is read again below, so the
					// deduction uses whatever Output and CursedEnegry hold after
					// LapseBlueProcedure returns.
					LapseBlueProcedure.execute(world, x, y, z, entity);
					{
						// Mastery XP grows by a random amount from Mth.m_216271_ with bounds 1 and
						// 2, drawn from a fresh RandomSource on every cast.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
								+ Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.InnateMasteryXp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Deducts the same Output / 2 + 10 formula that the guard above tested.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry
								- ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 10);
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// In MaximumOutput mode, no energy is checked or spent here, and no
					// LapseBlueProcedure call is made.
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaxBlueTurnOff = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Value 2 turns Infinity off only when it is already on. It then plays the infinitystart
		// sound at x, y, z whenever value 2 is cast, whether or not the toggle changed.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 2) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InfinityToggled) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.InfinityToggled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The 15 cooldown and the toggle call apply only on the switch-off path. Nothing
				// in this block sets InfinityToggled to true.
				AbilityCooldownSetProcedure.execute(world, entity, 15);
				ToggleAbilityProcedure.execute(entity, 2);
			}
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinitystart")), SoundSource.NEUTRAL, 0.5f, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinitystart")), SoundSource.NEUTRAL, 0.5f, 1, false);
				}
			}
		}
		// Value 3 needs MaximumOutput and at least 250 CursedEnegry. Otherwise it does nothing,
		// with no message or sound.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 3) {
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				// The 250 check happens now, but the cost is taken inside the queued task, from
				// whatever CursedEnegry holds when that task runs.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 250) {
					// The cooldown of 40 and the main-hand m_21011_ call happen at once, before
					// the queued work with a delay of 2 fires.
					AbilityCooldownSetProcedure.execute(world, entity, 40);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// Everything in this lambda runs after the delay of 2: XP gain of 1 to 14, the
					// 250 payment, a SHAKE effect of 20 on the caster, the projectile and three
					// sounds.
					ZenmevioMod.queueServerWork(2, () -> {
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp
									+ Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.InnateMasteryXp = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Subtracts the fixed 250 cost from the energy value current at run
							// time.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 250;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedEnegry = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 20, 1, false, false));
						{
							// The projectile is built only when the caster's level fails the
							// m_5776_ test, matching how the other spawn and effect calls in this
							// file are gated.
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								// An anonymous helper builds the RedMaxProjectileEntity and sets
								// its owner, damage 1, knockback 1, the m_20225_ flag and piercing
								// 99, then returns it as a Projectile for positioning.
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
										AbstractArrow entityToSpawn = new RedMaxProjectileEntity(ZenmevioModEntities.RED_MAX_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										entityToSpawn.m_36767_(piercing);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) 1, (int) 1, (byte) 99);
								// Placement uses the shooter's position at the time the task runs,
								// with the m_20188_ coordinate lowered by 0.1. Its direction comes
								// from the shooter's m_20154_ vector components, passed with 2 and
								// 0.
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2,
										(float) 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						// The three sounds layer on the call-time point x, y, z, not on the
						// shooter's current spot.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
											1.3f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f, 1.3f, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 0.7f,
											1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.PLAYERS, 0.7f, 1, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxredsound")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxredsound")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						}
					});
				}
			}
		}
		// Value 5 flips MaximumOutput. Turning it off also sets a cooldown of 80, while turning it
		// on applies no cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 5) {
			// On the off path, the flag is cleared before ToggleAbilityProcedure is called with 5.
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
				// On the on path, ToggleAbilityProcedure is called first and MaximumOutput is set
				// to true afterwards, the reverse of the off path.
				ToggleAbilityProcedure.execute(entity, 5);
				{
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MaximumOutput = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS,
									1, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 2, 1, false, false));
				}
			}
		}
		// Value 6 casts the domain and needs at least 50 CursedEnegry to start. This method itself
		// does not deduct that 50.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 6)
				&& ((50 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry))) {
			// When ReturnPlayerNearAOpenedDomainProcedure reports an opened domain near x, y, z,
			// the whole cast is refused, and player casters get the action-bar message at the end.
			if (!ReturnPlayerNearAOpenedDomainProcedure.execute(world, x, y, z)) {
				// SelectDomainVarient marks an open choice window. While it is false, this press
				// starts a cast. While it is true, the press is routed to the else branch below,
				// which flips DomainVarientNumber between 0 and 1.
				if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SelectDomainVarient) {
					// The full cast with a choice window runs only when the caster is neither in
					// their own domain nor clashing. Otherwise the else branch starts variant 0 at
					// once with cost 100.
					if (!ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity) && !ReturnPlayerClashingProcedure.execute(world, x, y, z, entity)) {
							// The slow area is applied at the cast point before any animation or
							// sound starts.
							DomainSlowAreaProcedure.execute(world, x, y, z);
							if (!world.m_5776_()) {
								if (world.m_5776_()) {
									if (entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation((new KeyframeAnimationPlayer(
													PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "gojodomain")))));
										}
									}
								}
								// Only player casters trigger the broadcast. The gojodomain
								// animation message, carrying the caster's entity id, goes to each
								// connection that passes the two connection checks. The list is
								// locked while iterating so it cannot change mid-loop.
								if (!world.m_5776_() && entity instanceof Player _player && world instanceof ServerLevel _level) {
									List<Connection> serverConnections = _level.m_7654_().m_129919_().m_184193_();
									synchronized (serverConnections) {
										Iterator<Connection> _iterator = serverConnections.iterator();
										Connection con;
										while (_iterator.hasNext()) {
											con = _iterator.next();
											if (!con.m_129537_() && con.m_129536_()) {
												ZenmevioMod.PACKET_HANDLER.sendTo(
														new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("gojodomain"), entity.m_19879_(), true), con,
														NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojosdomaintart")),
												SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojosdomaintart")), SoundSource.PLAYERS, 1, 1,
												false);
									}
								}
							}
							// With no domain near, the choice window opens at variant 0. Near
							// another domain, no window opens and variant 1 is forced.
							if (!ReturnPlayerNearADomainProcedure.execute(world, x, y, z)) {
								{
									boolean _setval = true;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SelectDomainVarient = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// The window starts at variant 0. Each press before the
									// delayed task runs flips it through the else branch below.
									double _setval = 0;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainVarientNumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								{
									// Near another domain, variant 1 is chosen and
									// SelectDomainVarient stays false, so a second press starts a
									// new cast instead of flipping.
									double _setval = 1;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainVarientNumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// ReturnPlayerNearADomainProcedure is evaluated again here to choose
							// the delay. It is 40 when no domain is near, giving presses time to
							// choose, and 1 otherwise. The variant is read inside the task, after
							// that wait.
							ZenmevioMod.queueServerWork(!ReturnPlayerNearADomainProcedure.execute(world, x, y, z) ? 40 : 1, () -> {
								if (!world.m_5776_()) {
									if (world.m_5776_()) {
										if (entity instanceof AbstractClientPlayer player) {
											ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
													.get(new ResourceLocation("zenmevio", "player_animation"));
											if (animation != null) {
												animation.setAnimation((new KeyframeAnimationPlayer(
														PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation")))));
											}
										}
									}
									if (!world.m_5776_() && entity instanceof Player _player && world instanceof ServerLevel _level) {
										List<Connection> serverConnections = _level.m_7654_().m_129919_().m_184193_();
										synchronized (serverConnections) {
											Iterator<Connection> _iterator = serverConnections.iterator();
											Connection con;
											while (_iterator.hasNext()) {
												con = _iterator.next();
												if (!con.m_129537_() && con.m_129536_()) {
													ZenmevioMod.PACKET_HANDLER.sendTo(
															new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), con,
															NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
								// This third check re-applies variant 1 if a domain has appeared
								// nearby during the wait, overriding a 0 chosen in the window.
								if (ReturnPlayerNearADomainProcedure.execute(world, x, y, z)) {
									{
										double _setval = 1;
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.DomainVarientNumber = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								{
									// Closing the window here means any later press starts a fresh
									// cast instead of flipping the variant.
									boolean _setval = false;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.SelectDomainVarient = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Variant 0 runs a timed chain with delays 3, 3, 8, 1, 4 and 4,
								// totaling 23 after this point. Unlike variant 1, it writes no
								// DomainID or cost data and does not call
								// StartDomainExpansionProcedure in this method.
								if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 0) {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(), 60, 1, false, false));
									// The quick path begins with BURNOUT for 60 on the caster and
									// the gojodomainmidquick sound.
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainmidquick")), SoundSource.PLAYERS, 2, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainmidquick")),
														SoundSource.PLAYERS, 2, 1, false);
											}
										}
									}
									if (!world.m_5776_()) {
										if (world.m_5776_()) {
											if (entity instanceof AbstractClientPlayer player) {
												ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
														.get(new ResourceLocation("zenmevio", "player_animation"));
												if (animation != null) {
													animation.setAnimation((new KeyframeAnimationPlayer(
															PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "runstartup0.2")))));
												}
											}
										}
										// Broadcasts runstartup0.2 for the caster to each
										// qualifying connection, using the same locked loop as
										// above.
										if (!world.m_5776_() && entity instanceof Player _player && world instanceof ServerLevel _level) {
											List<Connection> serverConnections = _level.m_7654_().m_129919_().m_184193_();
											synchronized (serverConnections) {
												Iterator<Connection> _iterator = serverConnections.iterator();
												Connection con;
												while (_iterator.hasNext()) {
													con = _iterator.next();
													if (!con.m_129537_() && con.m_129536_()) {
														ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
																Component.m_237113_("runstartup0.2"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
									// Timed chain of sounds, particles and effects for the domain opening
									ZenmevioMod.queueServerWork(3, () -> {
										// Step one, after 3: the cloth2 sound plays at the cast
										// point.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:cloth2")),
														SoundSource.PLAYERS, 2, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:cloth2")), SoundSource.PLAYERS, 2, 1,
														false);
											}
										}
										{
											// Every entity in the box padded by 12.5 around the
											// call-time point, the caster included, gets
											// SHAKE_LIGHT for 2 if it is a LivingEntity. The
											// distance sort does not change who is affected.
											final Vec3 _center = new Vec3(x, y, z);
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE_LIGHT.get(), 2, 1, false, false));
											}
										}
										// Step two, 3 later: the end sound plays and the
										// trueunlimitedvoid02 photon effect is run as a command
										// from the caster.
										ZenmevioMod.queueServerWork(3, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainend")), SoundSource.PLAYERS, 2, 1);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainend")),
															SoundSource.PLAYERS, 2, 1, false);
												}
											}
											// The command runs only when the caster has a server.
											// Its CommandSourceStack puts the caster at its
											// position, rotation and level with permission level
											// 4, so @s in the command means the caster.
											if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
												entity.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
																entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
																entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
														"/photon fx photon:trueunlimitedvoid02 entity @s 0 0 0 0 0 0 1 1 1 0 true true xrot");
											}
											// Step three, 8 later: the shatter sound plays and
											// domainshattervfx runs.
											ZenmevioMod.queueServerWork(8, () -> {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:domainshatter")), SoundSource.PLAYERS, 2,
																1);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:domainshatter")),
																SoundSource.PLAYERS, 2, 1, false);
													}
												}
												if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
													entity.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
																	entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
																	entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
															"/photon fx photon:domainshattervfx entity @s 0 0 0 0 0 0 1 1 1 0 true true");
												}
												// Step four, 1 later: domainshattervfx runs a second
												// time, the caster gets BURNOUT for 620, and the
												// void effect is spread around the cast point.
												ZenmevioMod.queueServerWork(1, () -> {
													if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
														entity.m_20194_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
																		entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
																		entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
																"/photon fx photon:domainshattervfx entity @s 0 0 0 0 0 0 1 1 1 0 true true");
													}
													// This 620 BURNOUT is the second BURNOUT of the
													// variant 0 path; the first was the 60 given at the
													// start.
													if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.BURNOUT.get(), 620, 1, false, false));
													{
														// The search box is padded by 25.5 around the cast
														// point. The filters below then narrow the hits.
														final Vec3 _center = new Vec3(x, y, z);
														List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.5), e -> true).stream()
																.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
														for (Entity entityiterator : _entfound) {
															// Excluded from the effect: the caster, mobs tagged
															// zenmevio:abilitymob, entities carrying
															// DOMAIN_EXPANSION_NETIGATION, and entities with
															// SimpleDomain set. Entities without the capability
															// fall back to the default PlayerVariables for that
															// check.
															if (!(entityiterator == entity)) {
																if (!entityiterator.m_6095_().m_204039_(
																		TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob")))) {
																	if (!((entityiterator instanceof LivingEntity _livEnt75
																			&& _livEnt75.m_21023_(ZenmevioModMobEffects.DOMAIN_EXPANSION_NETIGATION.get())))) {
																		// Besides the SimpleDomain check, a hit must be
																		// within 27 of the caster's current position.
																		// Someone inside the box but more than 27 from a
																		// caster who has moved is skipped.
																		if (!(entityiterator.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomain
																				&& (entityiterator != null ? entity.m_20270_(entityiterator) : -1) <= 27) {
																			if ((entityiterator instanceof LivingEntity)
																					&& (!(entityiterator instanceof VFXSimpledomainEntity)
																							|| (entityiterator instanceof LivingEntity))) {
																				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
																					_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.UNLIMITED_VOID_EFFECT.get(),
																							260, 1, false, false));
																				}
																			}
																		}
																	}
																}
															}
														}
													}
													// Step five, 4 later: the gojo02domain sound plays,
													// the caster gets UV_02_RUN for 250, and the run
													// effect is attached at height 1.5.
													ZenmevioMod.queueServerWork(4, () -> {
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojo02domain")), SoundSource.PLAYERS, 3,
																		1);
															} else {
																_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojo02domain")),
																		SoundSource.PLAYERS, 3, 1, false);
															}
														}
														// The caster receives UV_02_RUN while targets
														// received UNLIMITED_VOID_EFFECT for 260 one step
														// earlier.
														if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
															_entity.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.UV_02_RUN.get(), 250, 1, false, false));
														if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
															entity.m_20194_().m_129892_().m_230957_(
																	new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
																			entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
																			entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
																	"/photon fx photon:02gojodomainrun entity @s 0 1.5 0 0 0 0 1 1 1 0 true true xrot");
														}
														// Step six, 4 later: broadcasts the run0.2 animation
														// for the caster, which ends the chain.
														ZenmevioMod.queueServerWork(4, () -> {
															if (!world.m_5776_()) {
																if (world.m_5776_()) {
																	if (entity instanceof AbstractClientPlayer player) {
																		ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
																				.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
																		if (animation != null) {
																			animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry
																					.getAnimation(new ResourceLocation("zenmevio", "run0.2")))));
																		}
																	}
																}
																if (!world.m_5776_() && entity instanceof Player _player && world instanceof ServerLevel _level) {
																	List<Connection> serverConnections = _level.m_7654_().m_129919_().m_184193_();
																	synchronized (serverConnections) {
																		Iterator<Connection> _iterator = serverConnections.iterator();
																		Connection con;
																		while (_iterator.hasNext()) {
																			con = _iterator.next();
																			if (!con.m_129537_() && con.m_129536_()) {
																				ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(
																						Component.m_237113_("run0.2"), entity.m_19879_(), true), con,
																						NetworkDirection.PLAY_TO_CLIENT);
																			}
																		}
																	}
																}
															}
														});
													});
												});
											});
										});
									});
								} else {
									// Variant 1 is the full domain. It queues the mid sound for 40
									// later, runs the unlimitedvoid photon effect 35 along the
									// command's third offset, stores the domain settings and
									// starts the expansion. Any other variant value ends the task
									// with nothing started.
									if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 1) {
										// This sound task is queued before
										// StartDomainExpansionProcedure is called, so it plays 40
										// after the start, not before it.
										ZenmevioMod.queueServerWork(40, () -> {
											if (!world.m_5776_()) {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainmid")), SoundSource.PLAYERS, 1,
																1);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:gojodomainmid")),
																SoundSource.PLAYERS, 1, 1, false);
													}
												}
											}
										});
										// The effect is placed by the offsets 0 0 -35 relative to
										// the caster, through a command source built the same way
										// as the other photon calls.
										if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
											entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
													entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
													entity.m_9236_().m_7654_(), entity), "/photon fx photon:unlimitedvoid entity @s 0 0 -35 0 0 0 1 1 1 0 true true");
										}
										{
											// The five persistent-data keys are written before
											// StartDomainExpansionProcedure is called, so the
											// start sees this variant's ID, music, floor and wall
											// blocks and cost.
											String _setval = "unlimitedvoid";
											entity.getPersistentData().m_128359_("DomainID", _setval);
										}
										{
											String _setval = "zenmevio:unlimitedvoidost";
											entity.getPersistentData().m_128359_("DomainMusic", _setval);
										}
										{
											String _setval = ForgeRegistries.BLOCKS.getKey((Block) ZenmevioModBlocks.UNLIMITED_VOID_BLOCK.get()).toString();
											entity.getPersistentData().m_128359_("DomainFloor", _setval);
										}
										{
											String _setval = ForgeRegistries.BLOCKS.getKey((Block) ZenmevioModBlocks.UNLIMITED_VOID_BLOCK.get()).toString();
											entity.getPersistentData().m_128359_("DomainWall", _setval);
										}
										{
											// The full variant stores a DomainCECost of 120, while
											// the direct start in the own-domain or clash case
											// stores 100.
											double _setval = 120;
											entity.getPersistentData().m_128347_("DomainCECost", _setval);
										}
										// Starts the expansion with the values written just above.
										StartDomainExpansionProcedure.execute(world, x, y, z, entity);
									}
								}
							});
						} else {
							{
								// In their own domain or clashing, the cast skips the window,
								// animation and delay. It forces variant 0 but still uses the same
								// unlimitedvoid data with cost 100.
								double _setval = 0;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainVarientNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = "unlimitedvoid";
								entity.getPersistentData().m_128359_("DomainID", _setval);
							}
							{
								String _setval = "zenmevio:unlimitedvoidost";
								entity.getPersistentData().m_128359_("DomainMusic", _setval);
							}
							{
								String _setval = ForgeRegistries.BLOCKS.getKey((Block) ZenmevioModBlocks.UNLIMITED_VOID_BLOCK.get()).toString();
								entity.getPersistentData().m_128359_("DomainFloor", _setval);
							}
							{
								String _setval = ForgeRegistries.BLOCKS.getKey((Block) ZenmevioModBlocks.UNLIMITED_VOID_BLOCK.get()).toString();
								entity.getPersistentData().m_128359_("DomainWall", _setval);
							}
							{
								// This 100 is the only difference from the variant 1 data written
								// in the delayed task, which uses 120.
								double _setval = 100;
								entity.getPersistentData().m_128347_("DomainCECost", _setval);
							}
							// Starts immediately, with none of the delay or sounds used on the
							// window path.
							StartDomainExpansionProcedure.execute(world, x, y, z, entity);
						}
				} else {
						// A press during the open window plays the amethyst cue at pitch 1.5 and
						// flips the choice. It spends nothing and leaves the window open.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 1,
											1.5f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 1, 1.5f,
											false);
								}
							}
						}
						// Flipping: 0 becomes 1 and 1 becomes 0. Any other stored value is reset
						// to 0, so after one press the variant is always 0 or 1.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 0) {
							{
								double _setval = 1;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DomainVarientNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// From 1, the choice goes back to 0.
							if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainVarientNumber == 1) {
								{
									double _setval = 0;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainVarientNumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								{
									// Values outside 0 and 1 fall back to 0, so the next press
									// gives 1.
									double _setval = 0;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.DomainVarientNumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
				}
			} else {
				// Refusals while an opened domain is near show this text in the action bar, and
				// only to player casters. Non-players and the remaining paths get no feedback.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cannot clash with an Open Domain!"), true);
			}
		}
	}
}
