/*
 * Picks one ability number from a fixed table chosen by the technique of the caller's Rika target.
 * It writes that number into the caller's CopyId capability field, syncs it, and shows a player
 * caller a message naming the ability. The target is found by turning the caller's RikaTargetUUID
 * string into a UUID and looking it up in the server level, and that lookup is repeated inline for
 * every condition. Targets with technique LimitLess, or of type ShinjukuShowdownGojoaEntity, get
 * one table. Shrine, Vessel, ShrineSpiritEntity and ShinjukuShowdownSukunaaEntity targets get a
 * second table, and the rest go through a chain of named techniques. On a non-server level, or
 * with no resolvable target, nothing changes.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.entity.ShinjukuShowdownGojoaEntity;
import zenmevio.entity.ShinjukuShowdownSukunaaEntity;
import zenmevio.entity.ShrineSpiritEntity;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only a static entry point and keeps no state between calls; every value it uses is read
 * from capabilities when the call is made.
 */
public class CopyProcedure {
	// Half the time, copies a random ability of the Rika target's technique into CopyId
	public static void execute(LevelAccessor world, Entity entity) {
		// A null caller has no capability to read or write, so the call does nothing.
		if (entity == null)
			return;
		// Each roll below assigns this before any comparison, so the starting 0 is never tested.
		double randomnumberability = 0;
		// Each anonymous Object with a getEntity method is a one-shot helper that resolves a UUID
		// string to a live entity. The same block appears before every condition below, so each
		// test resolves the target again instead of reusing one reference. The caller's variables
		// come from its capability, or from a new default PlayerVariables when it has none; in
		// that case RikaTargetUUID is that default's value.
		if (new Object() {
			Entity getEntity(String uuid) {
				Entity _uuidentity = null;
				// The lookup runs only on a ServerLevel. Any other LevelAccessor leaves the result
				// null, so this outer test fails and the procedure does nothing there.
				if (world instanceof ServerLevel _server)
					try {
						// UUIDTypeAdapter.fromString throws IllegalArgumentException for text that
						// is not a UUID. The empty catch turns that into a null result, which the
						// outer null test treats as having no target.
						_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
					} catch (IllegalArgumentException e) {
					}
				// Null here means one of three things: the level is not a ServerLevel, the string
				// did not parse, or no entity with that UUID is loaded in this level.
				return _uuidentity;
			}
		}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) != null) {
			// Mth.m_216271_ returns a whole number in the inclusive range [min, max], so 1..2 has
			// two outcomes and only 2 continues. That gives a 50% chance per call of copying
			// anything. RandomSource.m_216327_ builds a new random source for this roll alone.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
				// The target's Technique comes from the target's own capability, or from a default
				// PlayerVariables when the target carries no such capability. This first split
				// sends LimitLess targets and any ShinjukuShowdownGojoaEntity to the three-ability
				// table in the final else; every other target goes on.
				if (!(new Object() {
					Entity getEntity(String uuid) {
						Entity _uuidentity = null;
						if (world instanceof ServerLevel _server)
							try {
								_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
							} catch (IllegalArgumentException e) {
							}
						return _uuidentity;
					}
				}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
						.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("LimitLess")
						&& !(new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) instanceof ShinjukuShowdownGojoaEntity)) {
					// Second split: a Shrine or Vessel technique, or a ShrineSpiritEntity or
					// ShinjukuShowdownSukunaaEntity target, makes this negated conjunction false
					// and falls to the four-ability table in the else. Only targets outside both
					// groups reach the named-technique chain.
					if (!(new Object() {
						Entity getEntity(String uuid) {
							Entity _uuidentity = null;
							if (world instanceof ServerLevel _server)
								try {
									_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
								}
							return _uuidentity;
						}
					}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Shrine")
							&& !(new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
									.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Vessel")
							&& !(new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) instanceof ShrineSpiritEntity)
							&& !(new Object() {
								Entity getEntity(String uuid) {
									Entity _uuidentity = null;
									if (world instanceof ServerLevel _server)
										try {
											_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
										} catch (IllegalArgumentException e) {
										}
									return _uuidentity;
								}
							}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID) instanceof ShinjukuShowdownSukunaaEntity)) {
						// The named-technique chain uses String.equals, which is exact and
						// case-sensitive, so "Puppet Manipulation" must match with its space. A
						// technique that matches none of these names leaves CopyId untouched and
						// sends no message, even though the 50% roll succeeded.
						if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("WoggieBoggie")) {
							// Three outcomes of about one third each: 1 gives 32, 2 gives 33 and 3
							// gives 37. The roll is held as a double, but the generator returns
							// whole numbers, so the == tests against integer literals are exact.
							randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (randomnumberability == 1) {
								// Only a Player on the server side gets the message; the true flag
								// shows it as an overlay rather than in chat. A non-player caller
								// gets no message but still has CopyId written below if it has the
								// capability. The section-sign sequences in the text are Minecraft
								// formatting codes.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a77Clap"), true);
								{
									// The value goes into a local first because the lambda below
									// can capture only an effectively final variable.
									double _setval = 32;
									// ifPresent means a caller without the capability gets nothing
									// written and nothing synced.
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										// Sync is called after the assignment inside the same
										// lambda, so it always sees the newly set CopyId.
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a7aBlock Clap"), true);
								{
									double _setval = 33;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied Clap Downslam"), true);
								{
									double _setval = 37;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique
								.equals("PrivatePureLoveTrain")) {
							// Same inclusive 1..3 roll: for example, a roll of 2 selects the
							// Container Slam message and CopyId 40.
							randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (randomnumberability == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a76Shutter Doors"), true);
								{
									double _setval = 39;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a72Container Slam"), true);
								{
									double _setval = 40;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a72Rough Energy Barrage"), true);
								{
									double _setval = 41;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique
								.equals("Puppet Manipulation")) {
							// Any change to the PrivatePureLoveTrain table has to be made here as
							// well, or the two techniques will diverge.
							randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if (randomnumberability == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a76Shutter Doors"), true);
								{
									double _setval = 39;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a72Container Slam"), true);
								{
									double _setval = 40;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a72Rough Energy Barrage"), true);
								{
									double _setval = 41;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Star Rage")) {
							// Rolling 1..2 makes this a 50/50 choice between 71 and 72. With the
							// outer 50% gate, each value comes out on about one call in four for
							// such a target.
							randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
							if (randomnumberability == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a76Saturn"), true);
								{
									double _setval = 71;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a7eJupiter"), true);
								{
									double _setval = 72;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Disaster Flames")) {
							// Rolling 1..4 gives 25% each, mapping in order to 75, 76, 77 and 78.
							// With the outer gate, for example, 78 is chosen on about one call in
							// eight.
							randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
							if (randomnumberability == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a78Ember Insects"), true);
								{
									double _setval = 75;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a7cMolten Ground"), true);
								{
									double _setval = 76;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a7cEruption"), true);
								{
									double _setval = 77;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 4) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a74Lava Palm"), true);
								{
									double _setval = 78;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Disaster Flames")) {
							randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
							if (randomnumberability == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a78Ember Insects"), true);
								{
									double _setval = 75;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a7cMolten Ground"), true);
								{
									double _setval = 76;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a7cEruption"), true);
								{
									double _setval = 77;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 4) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a74Lava Palm"), true);
								{
									double _setval = 78;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else if ((new Object() {
							Entity getEntity(String uuid) {
								Entity _uuidentity = null;
								if (world instanceof ServerLevel _server)
									try {
										_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
									}
								return _uuidentity;
							}
						}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).RikaTargetUUID)
								.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ZenmevioModVariables.PlayerVariables())).Technique
								.equals("Blood Manipulation")) {
							// The numbers here are not consecutive: rolls 1, 2, 3 and 4 give 87,
							// 88, 90 and 92, and 89 and 91 are never set by this branch.
							randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
							if (randomnumberability == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a74Blood Meteorite"), true);
								{
									double _setval = 87;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a7cSlicing Exorcism"), true);
								{
									double _setval = 88;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a7cConvergence"), true);
								{
									double _setval = 90;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (randomnumberability == 4) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Copied \u00a74Piercing Blood"), true);
								{
									double _setval = 92;
									entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.CopyId = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					} else {
						// This is the table for the Shrine, Vessel, ShrineSpiritEntity and
						// ShinjukuShowdownSukunaaEntity group. Rolls 1 to 4 give 26, 27, 28 and
						// 30; 29 is never produced here.
						randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						// Each branch runs its message step and its capability write one after the
						// other, so a player sees the message and the stored value changes in the
						// same call.
						if (randomnumberability == 1) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Copied \u00a77Dismantle"), true);
							{
								double _setval = 26;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CopyId = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (randomnumberability == 2) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Copied \u00a74Cleave"), true);
							{
								double _setval = 27;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CopyId = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (randomnumberability == 3) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Copied \u00a78Spiderweb"), true);
							{
								double _setval = 28;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CopyId = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (randomnumberability == 4) {
							// The fourth roll maps to 30, not 29, so the stored numbers do not
							// follow the roll order one-to-one.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Copied \u00a74Cleave Rush"), true);
							{
								double _setval = 30;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.CopyId = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				} else {
					// This is the table for LimitLess and ShinjukuShowdownGojoaEntity targets.
					// Rolls 1 to 3 give 1, 3 and 4 with one-third odds each; 2 is never produced
					// here.
					randomnumberability = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					// Because this else is reached before the Shrine test, a target that is both a
					// ShinjukuShowdownGojoaEntity and of a listed group still draws from this
					// table.
					if (randomnumberability == 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Copied \u00a79Lapse Blue"), true);
						{
							double _setval = 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CopyId = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (randomnumberability == 2) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Copied \u00a7cReversal Red"), true);
						{
							double _setval = 3;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CopyId = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (randomnumberability == 3) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Copied \u00a7dHollow Purple"), true);
						{
							// Every branch repeats the same capture-then-sync pattern, so changing
							// how CopyId is stored or synced means editing each of these blocks.
							double _setval = 4;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CopyId = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
