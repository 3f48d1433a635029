/*
 * Runs a self-healing ability for one caster per call, keeping all of its progress in
 * player-variables capability fields and the entity's persistent data. While the caster sneaks
 * with RCT off, each call cycles RCTVarient from 0 to 1 to 2 and back to 0, plays a cue and names
 * the new mode, then sets RCT and the persistent RCTBoolSelect flag. Otherwise, if CursedEnegry is
 * high enough, RCTNumber is under 100 and RCTBoolSelect is clear, the current variant runs. A
 * start step (animation broadcast, effect command, multiplier reset) runs only when RCT is off and
 * RCTNumber is under 75. Each active call then heals, spends CursedEnegry and raises RCTNumber
 * until RCTNumber reaches 100. Every capability write is followed by syncPlayerVariables.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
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
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static procedure with no fields, so every piece of state it uses comes from the entity
 * passed in.
 */
public class RCTProcedure {
	/**
	 * The x, y, z arguments only place the sounds; the target search and the effect commands use
	 * the entity's own position. Each capability read uses orElse with a fresh PlayerVariables, so
	 * an entity without the capability reads default values, and ifPresent drops every write to
	 * it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays null unless the variant 2 search finds a target; it is declared at method scope so
		// the heal step after the search can test it.
		Entity EntityToHeal = null;
		if (entity.m_6084_()) {
			// Sneaking selects the mode switch; any other call counts as using the ability.
			if (entity.m_6144_()) {
				// The mode only cycles while RCT is off; once RCT is on, sneaking just sets RCT
				// and the flag again below.
				if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCT)) {
					// RCTVarient is a double compared against exact values, so anything other than
					// 0, 1 or 2 matches no branch and sneaking changes only the flags. Example: 0
					// becomes 1 and the bar shows "Burst", the label of variant 1's pulsed heal.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTVarient == 0.0) {
						{
							double _setval = 1;
							// Writes through ifPresent and syncs right away, so the client copy of
							// RCTVarient matches before the message shows.
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RCTVarient = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The cue is played only on the server, with a null player, so everyone
						// nearby hears it, the caster included; the pitch is drawn between 1.2 and
						// 1.4.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.hit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.hit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4), false);
							}
						}
						// Sent only from the server as an overlay message (second argument true),
						// naming the mode that was just selected.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7kF\u00A7rBurst \u00A7lRCT\u00A7r\u00A7kF\u00A7r"), true);
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTVarient == 1) {
						{
							// 1 becomes 2; "Giving" names the variant that heals another entity.
							double _setval = 2;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RCTVarient = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4), false);
							}
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7kF\u00A7rGiving \u00A7lRCT\u00A7r\u00A7kF\u00A7r"), true);
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTVarient == 2) {
						{
							// 2 becomes 0; "Continuous" names variant 0's per-call heal.
							double _setval = 0;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RCTVarient = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.4), false);
							}
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7kF\u00A7rContinuous \u00A7lRCT\u00A7r\u00A7kF\u00A7r"), true);
					}
				}
				{
					// Set even when the mode did not change, so the next non-sneaking call skips
					// every variant's start step.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RCT = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// While this persistent flag is true the whole heal branch below is blocked;
					// nothing in this method clears it.
					boolean _bvalue = true;
					entity.getPersistentData().m_128379_("RCTBoolSelect", _bvalue);
				}
			} else {
				// Energy must be strictly above 5, but each call subtracts afterwards without a
				// floor, so it can go negative. Example: 6 passes and drops to -1 in variant 0, or
				// to -49 on a variant 1 burst.
				if ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry > 5)
						&& ((((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber < 100)
								&& !(entity.getPersistentData().m_128471_("RCTBoolSelect")))))) {
					// Variant 0 heals a little on every call.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTVarient == 0.0) {
						// Starting needs RCTNumber under 75; between 75 and 100 a call can
						// continue an active heal but cannot begin one.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber < 75) {
							// Start effects run only when RCT goes from off to on, not on every
							// call.
							if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCT)) {
								// The animation broadcast below runs only on the server.
								if (!world.m_5776_()) {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(
													new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "rct"))));
										}
									}
									// Sends an animation message carrying "rct" and the caster's
									// entity id to each connection that passes both checks,
									// holding the list's lock while it iterates.
									if (!world.m_5776_()) {
										if (entity instanceof Player _player) {
											if (world instanceof ServerLevel srvLvl_) {
												List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
												var playerNet = ZenmevioMod.PACKET_HANDLER;
												synchronized (connections) {
													for (Connection connection : connections) {
														if (!connection.m_129537_() && connection.m_129536_())
															playerNet.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("rct"), _player.m_19879_(), true),
																	connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
								}
								{
									// Runs the effect command as the caster at permission level 4,
									// with the entity's position and rotation, so @s resolves to
									// the caster; it is skipped on the client or when no server is
									// present.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												"/photon fx photon:rcteffect entity @s 0 1 0 0 0 0 1 1 1 0 true true xrot");
									}
								}
								{
									// Resetting the multiplier makes every new session start from
									// the base heal rate.
									double _setval = 0;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RCTMultiplier = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							{
								// Set whenever RCTNumber is under 75, so the heal below also runs
								// on this same call.
								boolean _setval = true;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RCT = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCT) {
							// Adds max health times (RCTMultiplier + 0.0012). Example: max 20 with
							// multiplier 0 gives +0.024; after ten calls the multiplier is 0.001,
							// giving 20 × 0.0022 = +0.044. The game clamps setHealth to max
							// health.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTMultiplier + 0.0012)));
							{
								// Costs 7 energy on every active call, whatever amount was healed.
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 7;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CursedEnegry = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Rises 1.4 per call. Starting from 0, heals run on about 72 calls
								// (0 up to 99.4) until 100.8 closes the gate.
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber + 1.4;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RCTNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Raised after the heal, so the larger rate first applies on the
								// next call.
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTMultiplier
										+ 0.0001;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RCTMultiplier = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// nextInt includes both ends, so the fire sound plays on about one
							// call in five.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
								if (!world.m_5776_() && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.9));
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.9), false);
									}
								}
							}
						}
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTVarient == 1) {
						// Variant 1 heals in pulses, one every seventh active call.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber < 75) {
							if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCT)) {
								// Broadcasts the same "rct" animation as variant 0.
								if (!world.m_5776_()) {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(
													new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "rct"))));
										}
									}
									if (!world.m_5776_()) {
										if (entity instanceof Player _player) {
											if (world instanceof ServerLevel srvLvl_) {
												List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
												var playerNet = ZenmevioMod.PACKET_HANDLER;
												synchronized (connections) {
													for (Connection connection : connections) {
														if (!connection.m_129537_() && connection.m_129536_())
															playerNet.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("rct"), _player.m_19879_(), true),
																	connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
								}
								{
									// Uses the same effect as variant 0's start.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												"/photon fx photon:rcteffect entity @s 0 1 0 0 0 0 1 1 1 0 true true xrot");
									}
								}
								{
									double _setval = 0;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RCTMultiplier = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Resets the call counter so the first burst comes on the
									// seventh call after starting.
									double _setval = 0;
									entity.getPersistentData().m_128347_("RCTCount", _setval);
								}
							}
							{
								boolean _setval = true;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RCT = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCT) {
							{
								// The counter is a double in persistent data; a missing key reads
								// as 0, so the first increment gives 1.
								double _setval = entity.getPersistentData().m_128459_("RCTCount") + 1;
								entity.getPersistentData().m_128347_("RCTCount", _setval);
							}
							// The counter goes 1 to 7; at 7 it resets and a burst fires, so six
							// calls pass between bursts with no heal.
							if (entity.getPersistentData().m_128459_("RCTCount") >= 7) {
								{
									double _setval = 0;
									entity.getPersistentData().m_128347_("RCTCount", _setval);
								}
								// A burst heals 3.6% of max health and ignores RCTMultiplier.
								// Example: max 20 gives +0.72.
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_(
											(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.036));
								{
									// Each burst costs 55, but the gate only checks for more than
									// 5 before the burst is charged.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 55;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CursedEnegry = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// From 0, RCTNumber goes 33, 66, 99, then 132 is clamped to
									// 100, so a session gets four bursts, 28 calls, before the
									// gate closes.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber + 33;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RCTNumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Clamping to exactly 100 still fails the under-100 gate, so the
								// session ends after that burst.
								if (100 < (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber) {
									{
										double _setval = 100;
										entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.RCTNumber = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								{
									// Issues the burst effect command as the caster; the same
									// command follows right after.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												"/photon fx photon:rcteffectburst entity @s 0 1 0 0 0 0 1 1 1 0 true true xrot");
									}
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												"/photon fx photon:rcteffectburst entity @s 0 1 0 0 0 0 1 1 1 0 true true xrot");
									}
								}
								// Burst cue, with pitch drawn between 1.5 and 2.
								if (!world.m_5776_() && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.place")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1.5, 2));
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.honey_block.place")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1.5, 2), false);
									}
								}
							}
							// One call in four plays a fire sound on every active call, not only
							// on bursts.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
								if (!world.m_5776_() && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.9));
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.9), false);
									}
								}
							}
						}
					} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTVarient == 2) {
						// Variant 2 heals the nearest other living entity in front of the caster
						// instead of the caster.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber < 75) {
							if (!((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCT)) {
								// The server broadcasts the "rctgive" animation name instead of
								// "rct".
								if (!world.m_5776_()) {
									if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
												.get(new ResourceLocation("zenmevio", "player_animation"));
										if (animation != null) {
											animation.setAnimation(
													new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "rctgive"))));
										}
									}
									if (!world.m_5776_()) {
										if (entity instanceof Player _player) {
											if (world instanceof ServerLevel srvLvl_) {
												List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
												var playerNet = ZenmevioMod.PACKET_HANDLER;
												synchronized (connections) {
													for (Connection connection : connections) {
														if (!connection.m_129537_() && connection.m_129536_())
															playerNet.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("rctgive"), _player.m_19879_(), true),
																	connection, NetworkDirection.PLAY_TO_CLIENT);
													}
												}
											}
										}
									}
								}
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.m_9236_().m_7654_(), _ent),
												"/photon fx photon:rcteffectgive entity @s 0 1 0 0 0 0 1 1 1 0 true true xrot");
									}
								}
								{
									// Only the multiplier is reset here; RCTCount is not used by
									// this variant.
									double _setval = 0;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RCTMultiplier = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							{
								// Set whenever RCTNumber is under 75, so the search below runs on
								// the starting call too.
								boolean _setval = true;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RCT = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Targeted heal. The search box is 4 blocks around a point offset along
						// the look vector and raised 1.5 above the entity's position. The filter
						// accepts every living entity except the caster.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCT) {
							// nearest living entity around a point just in front of the caster's eyes
							if (null != (Entity) world.m_6443_(LivingEntity.class,
									AABB.m_165882_(new Vec3(entity.m_20185_() + (entity.m_20154_()).f_82479_ * 1.0, entity.m_20186_() + (entity.m_20154_()).f_82480_ + 1.5,
											entity.m_20189_() + (entity.m_20154_()).f_82481_ * 1.0), 4, 4, 4),
									e -> e != entity).stream().sorted(new Object() {
										// Orders candidates by squared distance to the probe point
										// in front of the eyes; squaring keeps the order, so no
										// square root is needed.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_() + (entity.m_20154_()).f_82479_ * 1.0, entity.m_20186_() + (entity.m_20154_()).f_82480_ + 1.5,
											entity.m_20189_() + (entity.m_20154_()).f_82481_ * 1.0)).findFirst().orElse(null)) {
								// Builds the same list again and keeps its nearest entry as the
								// heal target.
								EntityToHeal = (Entity) world.m_6443_(LivingEntity.class,
										AABB.m_165882_(new Vec3(entity.m_20185_() + (entity.m_20154_()).f_82479_ * 1.0, entity.m_20186_() + (entity.m_20154_()).f_82480_ + 1.5,
												entity.m_20189_() + (entity.m_20154_()).f_82481_ * 1.0), 4, 4, 4),
										e -> e != entity).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(entity.m_20185_() + (entity.m_20154_()).f_82479_ * 1.0, entity.m_20186_() + (entity.m_20154_()).f_82480_ + 1.5,
												entity.m_20189_() + (entity.m_20154_()).f_82481_ * 1.0))
										.findFirst().orElse(null);
							}
							// Costs apply only when a target was found. With nothing in range,
							// energy, RCTNumber and the multiplier stay unchanged, so the session
							// does not advance.
							if (null != EntityToHeal) {
								// Uses the target's max health but the caster's multiplier plus
								// 0.0017. Example: a target with max 20 and multiplier 0 gains
								// +0.034.
								if (EntityToHeal instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((EntityToHeal instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											+ (EntityToHeal instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTMultiplier + 0.0017)));
								{
									// The caster pays 7 energy per heal given, not the target.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 7;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CursedEnegry = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// RCTNumber grows only when a target is healed, so counting
									// heals rather than calls decides when the session ends.
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTNumber + 1.4;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RCTNumber = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).RCTMultiplier
											+ 0.0001;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RCTMultiplier = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// The fire sound can play on any active call, even when no target was
							// found.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
								if (!world.m_5776_() && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.9));
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, 1,
												(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.9), false);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
