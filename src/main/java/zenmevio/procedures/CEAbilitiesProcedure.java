/*
 * Carries out one cast of the ability stored in the caster's AbilityToCast player variable, with
 * separate sections for the values 14, 15, 16, 18 and 19. Each section reads the caster's
 * PLAYER_VARIABLES_CAPABILITY fields, such as CursedEnegry, Focus, CurrentBindingVow, Chant and
 * Flow, and syncs after every single write. Sections also call AbilityCooldownSetProcedure and
 * often ToggleAbilityProcedure. Other effects are sounds at x, y, z, mob effects, animation
 * messages broadcast through ZenmevioMod.PACKET_HANDLER, effect or veil entity spawns, and finding
 * or removing entities through UUID strings kept in persistent data. Every check reads the
 * capability again, so when it is present a value written in one step is seen by the next read in
 * the same call.
 */
package zenmevio.procedures;

import com.mojang.util.UUIDTypeAdapter;

import zenmevio.ZenmevioMod;
import zenmevio.entity.VFXBlackFlashEntity;
import zenmevio.entity.VeilEntityEntity;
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
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and no fields, so nothing carries over between calls
 * except what is written to entities and their capability.
 */
public class CEAbilitiesProcedure {
	/**
	 * Returns at once for a null entity. Every ability setting is read from entity; world, x, y
	 * and z are used for cooldowns, sound position, entity searches and spawns. Each section is
	 * guarded by its own AbilityToCast test rather than else-if, and no section here writes
	 * AbilityToCast.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Used only by the veil section: set when a veil owned by this caster is found, and it
		// chooses between the closing feedback and the "too close" message.
		boolean despawnedveil = false;
		// Simple domain
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 14.0)) {
			// Binding vow 4 is a separate path. It pays Cursed Energy for a timed effect and an
			// animation, and it never touches SimpleDomainTry, ability toggle 14 or the
			// infinitystart sound that the other paths use.
			if ((4.0 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentBindingVow)) {
				// Needs at least 1501 energy, since what is left after paying 1500 must be 1 or
				// more. For example, 2000 leaves 500, while 1500 fails and this cast then does
				// nothing at all.
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1500) >= 1) {
					{
						// The new value comes from a fresh read and is written and synced inside
						// ifPresent, so when the capability is absent the cost is not applied.
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 1500;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AbilityCooldownSetProcedure.execute(world, entity, 50);
					// Duration 600 ticks and amplifier 1; the effect is only added when m_5776_ on
					// the entity's level is false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.SIMPLE_DOMAIN.get()), 600, 1, false, false));
					// A random draw chooses between the simpledomain2 and simpledomain animations;
					// the two branches are otherwise the same.
					if ((Mth.m_216263_(RandomSource.m_216327_(), 1, 2) == 1)) {
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
								if ((animation != null)) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "simpledomain2"))));
								}
							}
							// Sends the animation name and the caster's m_19879_ id to each
							// connection that passes the m_129537_ and m_129536_ test, so clients
							// can play it on this player; this only happens for a Player in a
							// ServerLevel.
							if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl)) {
								List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
								// The loop holds the connection list's own monitor for the whole
								// iteration.
								synchronized (connections) {
									for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
										Connection connection = iterator.next();
										if ((!connection.m_129537_() && connection.m_129536_())) {
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("simpledomain2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else {
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
								if ((animation != null)) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "simpledomain"))));
								}
							}
							if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl)) {
								List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
										Connection connection = iterator.next();
										if ((!connection.m_129537_() && connection.m_129536_())) {
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("simpledomain"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					}
				}
			} else if (entity.m_6144_()) {
				// When m_6144_ holds and vow 4 is not active, the cast switches between starting a
				// try and cancelling it, with SimpleDomainTry as the state. The infinitystart
				// sound after this block plays in both cases.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry) {
					{
						// Cancelling clears both SimpleDomainTry and SimpleDomain and sets a short
						// cooldown of 5.
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SimpleDomainTry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SimpleDomain = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					AbilityCooldownSetProcedure.execute(world, entity, 5);
					// ToggleAbilityProcedure is given 14, the same number as this AbilityToCast
					// section.
					ToggleAbilityProcedure.execute(entity, 14);
					// Remove the simple domain entity stored under this player's UUID
					if ((new Object() {
						// Looks an entity up from a UUID string. It returns null when the world is
						// not a ServerLevel, and also when the string does not parse, because the
						// IllegalArgumentException from UUIDTypeAdapter.fromString is caught.
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel serverLevel)
								try {
									uuidEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
									return null;
								}
							return uuidEntity;
						}
					}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))) != null) && !(new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel serverLevel)
								try {
									uuidEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
									return null;
								}
							return uuidEntity;
						}
					}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))).m_9236_().m_5776_())) {
						// The same lookup runs a third time, and m_146870_ is called on the entity
						// it finds.
						new Object() {
							Entity getEntity(String uuid) {
								Entity uuidEntity = null;
								if (world instanceof ServerLevel serverLevel)
									try {
										uuidEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
										return null;
									}
								return uuidEntity;
							}
						}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))).m_146870_();
					}
				} else {
					// Starting a try toggles ability 14, sets SimpleDomainTry, sets no cooldown
					// and plays one of the two animations.
					ToggleAbilityProcedure.execute(entity, 14);
					{
						boolean _setval = true;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SimpleDomainTry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Uses the same random choice of animation as the vow 4 path.
					if ((Mth.m_216263_(RandomSource.m_216327_(), 1, 2) == 1)) {
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
								if ((animation != null)) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "simpledomain2"))));
								}
							}
							if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl)) {
								List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
										Connection connection = iterator.next();
										if ((!connection.m_129537_() && connection.m_129536_())) {
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("simpledomain2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else {
						if (!world.m_5776_()) {
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("zenmevio", "player_animation"));
								if ((animation != null)) {
									animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "simpledomain"))));
								}
							}
							if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl)) {
								List<Connection> connections = srvLvl.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
										Connection connection = iterator.next();
										if ((!connection.m_129537_() && connection.m_129536_())) {
											ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("simpledomain"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					}
				}
				// Reached after either the cancel or the start branch, so each cast on this path
				// plays infinitystart at volume 0.2 and pitch 1.2.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinitystart")), SoundSource.PLAYERS, (float) 0.2, (float) 1.2);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinitystart")), SoundSource.PLAYERS, (float) 0.2, (float) 1.2, false);
						}
					}
				}
			} else {
				// With neither vow 4 nor m_6144_, the cast can only cancel an active try. When
				// SimpleDomainTry is false, nothing changes except the sound below.
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).SimpleDomainTry) {
					{
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SimpleDomainTry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Has the same cancel effects as the m_6144_ path but in a different order:
					// the toggle comes before the cooldown of 5, and SimpleDomain is cleared last.
					ToggleAbilityProcedure.execute(entity, 14);
					AbilityCooldownSetProcedure.execute(world, entity, 5);
					{
						boolean _setval = false;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SimpleDomain = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Removes the entity stored under SimpleDoimainUUID using the same three
					// lookups as the m_6144_ cancel.
					if ((new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel serverLevel)
								try {
									uuidEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
									return null;
								}
							return uuidEntity;
						}
					}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))) != null) && !(new Object() {
						Entity getEntity(String uuid) {
							Entity uuidEntity = null;
							if (world instanceof ServerLevel serverLevel)
								try {
									uuidEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
								} catch (IllegalArgumentException e) {
									return null;
								}
							return uuidEntity;
						}
					}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))).m_9236_().m_5776_())) {
						new Object() {
							Entity getEntity(String uuid) {
								Entity uuidEntity = null;
								if (world instanceof ServerLevel serverLevel)
									try {
										uuidEntity = serverLevel.m_8791_(UUIDTypeAdapter.fromString(uuid));
									} catch (IllegalArgumentException e) {
										return null;
									}
								return uuidEntity;
							}
						}.getEntity((entity.getPersistentData().m_128461_("SimpleDoimainUUID"))).m_146870_();
					}
				}
				// Plays on every cast that is neither vow 4 nor m_6144_, whether or not a try was
				// cancelled.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinitystart")), SoundSource.PLAYERS, (float) 0.2, (float) 1.2);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:infinitystart")), SoundSource.PLAYERS, (float) 0.2, (float) 1.2, false);
						}
					}
				}
			}
		}
		// Chanting
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 15.0)) {
			// A chant step needs at least 1 Focus. With less Focus, only the vow 2 shutdown in the
			// else-if below can run.
			if (1.0 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus) {
				// Under binding vow 2, the cast spends 1 Focus, toggles ability 18 and flips
				// Chant, with cooldown 2 either way. ChantNumber, ChantDamageBoost and the chant
				// texts are left alone.
				if ((2.0 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentBindingVow)) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Focus = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Ability 18 is also the number the Flow section toggles, so a vow 2 chant
					// cast and a Flow cast both toggle it.
					ToggleAbilityProcedure.execute(entity, 18);
					// If Chant is true here, this cast switches the chant off; if false, it
					// switches it on.
					if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
						AbilityCooldownSetProcedure.execute(world, entity, 2);
						{
							boolean _setval = false;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Chant = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The same amethyst break sound, at volume 1 and pitch 0.4, plays whether
						// the chant is being switched off or on.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1, (float) 0.4);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")),
										SoundSource.PLAYERS, 1, (float) 0.4, false);
							}
						}
					} else {
						AbilityCooldownSetProcedure.execute(world, entity, 2);
						{
							boolean _setval = true;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Chant = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1, (float) 0.4);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")),
										SoundSource.PLAYERS, 1, (float) 0.4, false);
							}
						}
					}
				} else {
					// A fresh chant, with ChantNumber 0, sets ChantDamageBoost to 1 and then adds
					// 0.2, giving 1.2, and draws the three chant texts.
					if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber == 0)) {
						{
							double _setval = 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantDamageBoost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Reads back the 1 just written when the capability is present, so a
							// fresh chant starts the steps below from 1.2.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost + 0.2;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantDamageBoost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Pick a random text for each of the three chant lines
						{
							// The draw is kept in persistent data under ChantText, and each of the
							// three draws overwrites it. The values 1 through 6 each pick a text;
							// any other value leaves ChantText1 as it was.
							entity.getPersistentData().m_128347_("ChantText", Mth.m_216271_(RandomSource.m_216327_(), 1, 6));
						}
						if (((entity.getPersistentData().m_128459_("ChantText")) == 1)) {
							{
								String _setval = "Scales Of The Dragon";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 2)) {
							{
								String _setval = "Polarized Light";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 3)) {
							{
								String _setval = "Repel";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 4)) {
							{
								String _setval = "Phase";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 5)) {
							{
								String _setval = "Eyes Of Wisdom";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 6)) {
							{
								String _setval = "Twilight";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						{
							// A second, independent draw, for ChantText2. Its table differs from
							// the first one at 3, 4 and 6, so values such as 2 or 5 give the same
							// text on both lines.
							entity.getPersistentData().m_128347_("ChantText", Mth.m_216271_(RandomSource.m_216327_(), 1, 6));
						}
						if (((entity.getPersistentData().m_128459_("ChantText")) == 1)) {
							{
								String _setval = "Scales Of The Dragon";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 2)) {
							{
								String _setval = "Polarized Light";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 3)) {
							{
								String _setval = "Twin Meteors";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 4)) {
							{
								String _setval = "Pillars\u202FOf\u202FLight";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 5)) {
							{
								String _setval = "Eyes Of Wisdom";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 6)) {
							{
								String _setval = "Crow\u202Fand\u202FDeclaration";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						{
							// A third draw, for ChantText3, with its own table. After it,
							// ChantText holds this last draw.
							entity.getPersistentData().m_128347_("ChantText", Mth.m_216271_(RandomSource.m_216327_(), 1, 6));
						}
						if (((entity.getPersistentData().m_128459_("ChantText")) == 1)) {
							{
								String _setval = "The\u202FGap\u202FBetween\u202FWithin\u202FAnd\u202FWithout";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 2)) {
							{
								String _setval = "Polarized Light";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 3)) {
							{
								String _setval = "Twin Meteors";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 4)) {
							{
								String _setval = "Scales\u202Fof\u202Fthe\u202FDragon";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 5)) {
							{
								String _setval = "Eyes Of Wisdom";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (((entity.getPersistentData().m_128459_("ChantText")) == 6)) {
							{
								String _setval = "Nine\u202FRopes";
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantText3 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// With PerfectBody, a fresh chant jumps straight to ChantNumber 3 and adds
						// 0.4 to the boost, so 1.2 becomes 1.6. The sound pitch then reads
						// ChantNumber 3, giving 0.8 + 3 / 2.5 = 2.0, and 1 Focus is spent.
						if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).PerfectBody) {
							{
								double _setval = 3;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantNumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost + 0.4;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantDamageBoost = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.PLAYERS, 0.4f,
											(float) (0.8 + ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber / 2.5)));
								} else {
									_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")),
											SoundSource.PLAYERS, 0.4f,
											(float) (0.8 + ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber / 2.5)), false);
								}
							}
							{
								boolean _setval = true;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Chant = _setval;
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
								// ChantTickDown is set to 30 here and again on every later step
								// below.
								double _setval = 30;
								entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ChantTickDown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// Runs after the fresh-chant block. On a fresh chant without PerfectBody, it
					// takes the first step in the same call; after PerfectBody, ChantNumber is 3
					// and only the else branch runs. Focus is spent once per call on this path, so
					// a Focus of at least 1 never drops below 0 here.
					if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber < 3)) {
						{
							double _setval = 30;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantTickDown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Each step adds 1 to ChantNumber, spends 1 Focus and adds 0.2 to the
							// boost. Starting from 0, the steps give ChantNumber 1, 2 and 3 with
							// boosts 1.4, 1.6 and 1.8.
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber + 1;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNumber = _setval;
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
							boolean _setval = true;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Chant = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// The pitch rises with the ChantNumber that was already incremented: 0.8 +
						// 1 / 2.5 = 1.2 for the first step, then 1.6, then 2.0 for the third.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")), SoundSource.PLAYERS, 0.4f,
										(float) (0.8 + ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber / 2.5)));
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.place")),
										SoundSource.PLAYERS, 0.4f,
										(float) (0.8 + ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantNumber / 2.5)), false);
							}
						}
						{
							double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).ChantDamageBoost + 0.2;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantDamageBoost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// At 3 or more, a cast only pins ChantNumber at 3. It spends no Focus,
							// plays no sound and does not change the boost.
							double _setval = 3;
							entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ChantNumber = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else if (((2.0 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentBindingVow)
					&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant)) {
				// With Focus below 1, a vow 2 chant that is on can still be switched off: ability
				// 18 is toggled, cooldown 2 is set and Chant is cleared, with no Focus spent.
				ToggleAbilityProcedure.execute(entity, 18);
				AbilityCooldownSetProcedure.execute(world, entity, 2);
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Chant = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, 1, (float) 0.4);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")),
								SoundSource.PLAYERS, 1, (float) 0.4, false);
					}
				}
			}
		}
		// Black flash
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 16.0)) {
			// Any binding vow other than 3 allows the cast, as long as Focus is at least 1.
			if ((3.0 != (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentBindingVow)
					&& (1.0 <= (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus)) {
				// The cooldown procedure is called here with 3, and called again below with 5 when
				// BlessedByTheSparks is set, otherwise 10.
				AbilityCooldownSetProcedure.execute(world, entity, 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blackflash")), SoundSource.PLAYERS,
								(float) 0.6, (float) 2.0);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blackflash")), SoundSource.PLAYERS,
								(float) 0.6, (float) 2.0, false);
					}
				}
				if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BlessedByTheSparks) {
					AbilityCooldownSetProcedure.execute(world, entity, 5);
				} else {
					AbilityCooldownSetProcedure.execute(world, entity, 10);
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Focus - 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Focus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Applies BLACK_FLASH for 200 ticks at amplifier 1, after 1 Focus has been spent.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((ZenmevioModMobEffects.BLACK_FLASH.get()), 200, 1, false, false));
				// Block position up to 3 blocks along the look direction
				Entity _entity2 = entity;
				// The same ClipContext is built and clipped three times, and each time one
				// whole-number coordinate of the hit block position is taken. The three together
				// form the target point.
				Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(_entity2.m_20299_(1f), _entity2.m_20299_(1f).m_82549_(_entity2.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, _entity2)).m_82425_().m_123341_()), (entity.m_9236_().m_45547_(new ClipContext(_entity2.m_20299_(1f), _entity2.m_20299_(1f).m_82549_(_entity2.m_20252_(1f).m_82490_(3)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _entity2)).m_82425_().m_123342_()),
						(entity.m_9236_().m_45547_(new ClipContext(_entity2.m_20299_(1f), _entity2.m_20299_(1f).m_82549_(_entity2.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE,
								_entity2)).m_82425_().m_123343_()));
				// Entities in the box grown by 2 around the target point are sorted in ascending
				// order of m_20238_ to it, so effect entities are spawned nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster, existing VFXBlackFlashEntity instances, item and
					// experience entities, and living entities under UNLIMITED_VOID_EFFECT.
					if ((entityiterator != entity) && !(entityiterator instanceof VFXBlackFlashEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_((ZenmevioModMobEffects.UNLIMITED_VOID_EFFECT.get())))) {
						if (world instanceof ServerLevel _level) {
							// Spawns one VFX_BLACK_FLASH entity at each target's block position.
							// Outside a ServerLevel nothing is spawned, though the Focus cost and
							// the effect above still apply.
							Entity entityinstance = (ZenmevioModEntities.VFX_BLACK_FLASH.get()).m_262451_(_level, null, null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(),
											entityiterator.m_20189_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							// If the spawn call returns null, that target is skipped.
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								{
									// Copies the caster's BlackFlashID and stores the target's
									// m_20149_ string under BlackFlashUUID, which ties each effect
									// entity to both the cast and its target.
									entityinstance.getPersistentData().m_128347_("BlackFlashID",
											(entity.getPersistentData().m_128459_("BlackFlashID")));
								}
								{
									entityinstance.getPersistentData().m_128359_("BlackFlashUUID", entityiterator.m_20149_());
								}
								_level.m_7967_(entityinstance);
							}
						}
					}
				}
			}
		}
		// Flow
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 18.0)) {
			// Ability 18 is toggled on every Flow cast before Flow flips. FlowAuraActivated is
			// cleared in both directions, and the cooldown is 1 either way.
			ToggleAbilityProcedure.execute(entity, 18);
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Flow = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FlowAuraActivated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Switching Flow off runs a command as the caster, at permission level 4, with
					// CursedEnergyColour appended to the aura name. It runs only when m_5776_ is
					// false and m_20194_ is not null.
					final Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("/photon fx remove entity @s true photon:cursedenergyaura"+(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour));
				}
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")),
								SoundSource.PLAYERS, (float) 1, (float) 2);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")),
								SoundSource.PLAYERS, (float) 1, (float) 2, false);
					}
				}
				AbilityCooldownSetProcedure.execute(world, entity, 1);
			} else {
				{
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Flow = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					// Switching Flow on also clears FlowAuraActivated, so that flag starts out
					// false.
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FlowAuraActivated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.PLAYERS, (float) 1, (float) 2);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
								SoundSource.PLAYERS, (float) 1, (float) 2, false);
					}
				}
				AbilityCooldownSetProcedure.execute(world, entity, 1);
			}
		}
		// Veil: close this player's own veil if one is nearby, otherwise open a new one
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 19.0)) {
			// The first check looks for any VeilEntityEntity in a box of size 136 around x, y, z,
			// whoever owns it.
			if (!world.m_6443_(VeilEntityEntity.class, AABB.m_165882_(new Vec3(x, y, z), 136, 136, 136), e -> true).isEmpty()) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// The second pass grows a point box by 68, half of 136. It removes every veil
					// whose CurrentDomainOwner equals the caster's m_20149_ string, so if the
					// caster owns several, all of them go.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(68), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof VeilEntityEntity) && (entityiterator.getPersistentData().m_128461_("CurrentDomainOwner")).equals(entity.m_20149_())) {
							// The flag is set before the side check on removal, so the closing
							// path is taken even when m_146870_ is not called.
							despawnedveil = true;
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// Veils were nearby but none belonged to the caster. No veil is opened, no energy
				// is spent and no cooldown is set; the player only gets a message.
				if (!despawnedveil) {
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						_player.m_5661_(Component.m_237113_("Too close to a Veil to close or open your Veil!"), true);
				} else {
					// Closing costs no energy and sets cooldown 25.
					AbilityCooldownSetProcedure.execute(world, entity, 25);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
										SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")),
										SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
					}
				}
			} else {
				// Opening needs at least 101 Cursed Energy. For example, 150 pays 100 and leaves
				// 50, while exactly 100 fails with no message, sound or cooldown.
				if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 100) >= 1) {
					{
						double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 100;
						entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CursedEnegry = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, (float) 1, (float) 2);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
										SoundSource.PLAYERS, (float) 1, (float) 2, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.place")), SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.place")),
										SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:cloth2")),
										SoundSource.PLAYERS, (float) 1, (float) 0.9);
							} else {
								_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:cloth2")),
										SoundSource.PLAYERS, (float) 1, (float) 0.9, false);
							}
						}
					}
					// Spawns the veil at x, y, z with CurrentDomainOwner set to the caster's
					// m_20149_ string, which is the value the closing pass above matches.
					if (world instanceof ServerLevel _level) {
						Entity entityinstance = (ZenmevioModEntities.VEIL_ENTITY.get()).m_262451_(_level, null, null,
								BlockPos.m_274561_(x, y, z),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
							entityinstance.getPersistentData().m_128359_("CurrentDomainOwner", entity.m_20149_());
							_level.m_7967_(entityinstance);
						}
					}
					// Cooldown 2 is set even when there is no ServerLevel to spawn the veil in.
					AbilityCooldownSetProcedure.execute(world, entity, 2);
				}
			}
		}
	}

}
