/*
 * Runs the caster's melee move by checking AbilityToCast in five separate if statements, each
 * re-reading the capability, for ids 8, 10, 11, 12 and 13. The Divergent Fist multiplier is
 * computed once at the start and scales the damage of ids 8, 10 and 11. Those same moves pass each
 * target to delayedFistDamage, which strikes again 8 ticks later while the fist is on. Grab keeps
 * itself going through hold, which reschedules itself each tick and runs an end action once. Every
 * damaging hit uses the zenmevio:normal_damage type with the caster as source.
 */
package zenmevio.procedures;

import zenmevio.EntityGetter;
import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import com.mojang.util.UUIDTypeAdapter;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Casts the Melee abilities (ids 8 to 13), called by AbilitysProcedure. Melee moves cost no cursed
 * energy and raise MeleeMasteryXp; their damage comes from MeleeDamageBoost and Divergent Fist
 * increases it. Barrage (9) runs as a held ability in AbilityTicks2Procedure, so it has no branch
 * here.
 */
public class MeleeAbilitiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Divergent Fist raises the damage of every melee move by half.
		double fist = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist ? 1.5 : 1;
		// Heavy Blow: a single very hard punch at the entity in the crosshair.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 8) {
			// Only players get a crosshair lookup. For any other caster, target stays null and the
			// move only swings, sets the cooldown and grants XP.
			Entity target = null;
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				// Reach is 3.5 blocks.
				target = instance.getEntityInCrosshair(_player, 3.5);
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// The cooldown and XP come before the target check, so a miss still costs the 10-tick
			// cooldown and still earns 1 or 2 XP.
			AbilityCooldownSetProcedure.execute(world, entity, 10);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MeleeMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Read once and reused below to pick stun over knockback, after the chant bookkeeping
			// has run.
			boolean chanted = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant;
			// Chant bookkeeping, as in the other moves: ChantTickDown is set to 5, ChantNum rises
			// by 6 and Focus drops by 1.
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
			if (target != null) {
				// Damage is (MeleeDamageBoost + 6) × fist; for example, a boost of 4 gives 15 with
				// Divergent Fist on and 10 with it off.
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeDamageBoost + 6) * fist));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The strong-attack sound plays at the target at pitch 0.7, not at the
						// caster.
						_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, (float) 1, (float) 0.7);
					} else {
						_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, (float) 1, (float) 0.7, false);
					}
				}
				// The 5-tick shake goes on the caster, not the target, and only on a hit.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 5, 1, false, false));
				if (chanted) {
					// Chant: the target is stunned instead of knocked back.
					if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 30, 1, false, false));
				} else {
					// Knockback replaces the target's velocity with twice the caster's horizontal
					// look components plus 0.4 upward. Looking straight along +x sends it at 2
					// along x; looking steeply up or down weakens the push.
					target.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 0.4, entity.m_20154_().f_82481_ * 2));
					// Flags the velocity change so clients, player targets included, receive the
					// new motion.
					target.f_19864_ = true;
				}
				// Queues the fist's echo hit, which does nothing unless Divergent Fist is on at
				// this moment.
				delayedFistDamage(world, entity, target);
			}
		}
		// Uppercut: sends the entities in front flying into the air.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 10) {
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// The 12-tick cooldown and the XP are applied even if the box below catches nobody.
			AbilityCooldownSetProcedure.execute(world, entity, 12);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MeleeMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			boolean chanted = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant;
			// Same chant bookkeeping as Heavy Blow; here it also raises the knockup and the damage
			// below.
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
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The knockback sound plays at the caster's position, once per cast rather
					// than once per target.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
				}
			}
			{
				// The box centre is 1.5 blocks ahead along the horizontal look and 1 block above
				// the feet. Inflating by 1.5 gives a 3-block cube, so only entities right in front
				// are caught, several at once if they stand close.
				final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster, non-living entities and types in the zenmevio:abilitymob
					// tag.
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
				// Chant increases both the knockup and the damage.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeDamageBoost + 5) * fist * (chanted ? 1.5 : 1)));
				// The upward velocity replaces any horizontal motion. Damage above is
				// (MeleeDamageBoost + 5) × fist × 1.5 when chanted; for example, a boost of 5 with
				// both on gives 10 × 1.5 × 1.5 = 22.5.
				entityiterator.m_20256_(new Vec3(0, chanted ? 1.8 : 1.2, 0));
				entityiterator.f_19864_ = true;
				// Each entity struck gets its own echo hit.
				delayedFistDamage(world, entity, entityiterator);
				}
			}
		}
		// Follow Up Punch: teleport behind the last entity hit and punch it.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 11) {
			// Turns the stored LastEntityHit string back into an entity. This works only on a
			// server level; a string that does not parse as a UUID is caught, and target is then
			// null.
			Entity target = new Object() {
				Entity getEntity(String uuid) {
					Entity _uuidentity = null;
					if (world instanceof ServerLevel _server) {
						try {
							_uuidentity = _server.m_8791_(UUIDTypeAdapter.fromString(uuid));
						} catch (IllegalArgumentException e) {
						}
					}
					return _uuidentity;
				}
			}.getEntity((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).LastEntityHit);
			// Needs a living target other than the caster. Only then do the 15-tick cooldown, the
			// XP and the chant bookkeeping apply, so a failed follow-up costs nothing.
			if (target instanceof LivingEntity && target != entity) {
				AbilityCooldownSetProcedure.execute(world, entity, 15);
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MeleeMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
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
				// Behind the target is the opposite of where it looks.
				double bx = target.m_20185_() - target.m_20154_().f_82479_ * 1.5;
				// Uses only the target's horizontal look components. A target looking along +z
				// puts the caster 1.5 blocks toward -z, at the target's own height; a target
				// looking steeply up or down brings the spot closer.
				double bz = target.m_20189_() - target.m_20154_().f_82481_ * 1.5;
				// Moves the caster first; the caster then takes the target's yaw, so it faces the
				// same way as the target, toward its back.
				entity.m_6021_(bx, target.m_20186_(), bz);
				entity.m_146922_(target.m_146908_());
				// A server player is also teleported through its connection, so the client learns
				// the new position and rotation; the caster's pitch is kept.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(bx, target.m_20186_(), bz, target.m_146908_(), entity.m_146909_());
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The dash sound plays at the cast position passed in (x, y, z), which is
						// where the caster stood before the teleport.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				if (entity instanceof LivingEntity _swinger)
					_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
				// Damage is (MeleeDamageBoost + 4) × fist; for example, a boost of 4 gives 8, or
				// 12 with Divergent Fist.
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeDamageBoost + 4) * fist));
				// Chant lengthens the stun.
				if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), (int) (chanted ? 40 : 15), 1, false, false));
				// The echo hit follows 8 ticks later if Divergent Fist is on.
				delayedFistDamage(world, entity, target);
			} else {
				// Shown in the action bar (overlay flag true) and sent only from the server side.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("No target to follow up on!"), true);
			}
		}
		// Grab (Hold): takes hold of the entity in the crosshair and keeps it in front of the caster
		// while the key is held (at most 60 ticks). The hold is marked on the target as
		// "<caster name>Grab"; the caster's hit on the target clears it (OnHurtFalseProcedure) and
		// ends the grab.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 12) {
			// Grab's crosshair reach is 3 blocks, shorter than Heavy Blow's 3.5.
			Entity grabbed = null;
			if (entity instanceof Player _player) {
				EntityGetter instance = new EntityGetter();
				grabbed = instance.getEntityInCrosshair(_player, 3);
			}
			// With nothing in reach, grab does nothing at all: no swing, no XP and no cooldown.
			if (grabbed != null) {
				final Entity target = grabbed;
				// The key is built from the caster's display name. The end action clears it
				// through this captured string, so it must stay unchanged between set and clear.
				final String grabKey = entity.m_5446_().getString() + "Grab";
				// Set before hold starts, so the first step already sees the grab as active.
				target.getPersistentData().m_128379_(grabKey, true);
				if (entity instanceof LivingEntity _swinger)
					_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MeleeMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.nodamage")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
					} else {
						_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.nodamage")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
					}
				}
				// Id 12 with held true, starting at tick 0 and capped at 60 steps. The step moves
				// the target only while the flag stays set and the target is alive. Once the flag
				// is cleared, the loop keeps running until release or the cap, but each step does
				// nothing.
				hold(world, entity, 12, true, 0, 60, () -> {
					if (target.getPersistentData().m_128471_(grabKey) && target.m_6084_()) {
						// The target is placed 1.2 blocks ahead along the caster's horizontal
						// look, at the caster's feet height.
						double gx = entity.m_20185_() + entity.m_20154_().f_82479_ * 1.2;
						double gz = entity.m_20189_() + entity.m_20154_().f_82481_ * 1.2;
						target.m_6021_(gx, entity.m_20186_(), gz);
						// A player target is also teleported through its connection so its client
						// follows, keeping its own yaw and pitch.
						if (target instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(gx, entity.m_20186_(), gz, target.m_146908_(), target.m_146909_());
						// A 3-tick stun renewed every step, so it runs out about three ticks after
						// the last step.
						if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 3, 1, false, false));
					}
				}, () -> {
					// Runs once, when the key is released, the caster dies or 60 steps pass. It
					// clears the flag and starts the 15-tick cooldown, so the cooldown begins only
					// after the grab ends.
					target.getPersistentData().m_128379_(grabKey, false);
					AbilityCooldownSetProcedure.execute(world, entity, 15);
				});
			}
		}
		// Divergent Fist: toggled. Turning it on needs 20 cursed energy; turning it off starts the
		// cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 13) {
			// While Divergent Fist is on, using the ability turns it off for free and sets a
			// 40-tick cooldown.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist) {
				{
					boolean _setval = false;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DivergenFist = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AbilityCooldownSetProcedure.execute(world, entity, 40);
				// ToggleAbilityProcedure is called with id 13 in both directions, after the flag
				// has been changed.
				ToggleAbilityProcedure.execute(entity, 13);
			} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 20 >= 1) {
				{
					// The check above passes only with at least 21 cursed energy: 21 leaves 1
					// after the cost of 20, and exactly 20 is refused. A refused attempt changes
					// nothing and gives no message.
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - (20);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedEnegry = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MeleeMasteryXp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Turning the fist on sets no cooldown; only turning it off does.
					boolean _setval = true;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DivergenFist = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ToggleAbilityProcedure.execute(entity, 13);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The power sound plays at the cast position, only when turning on.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, (float) 0.6, (float) 1.5);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.PLAYERS, (float) 0.6, (float) 1.5, false);
					}
				}
			}
		}
	}

	/**
	 * Keeps a held ability going: once a tick, while ability id is still the one being cast (its
	 * key is held, or always when held is false) and fewer than maxTicks ticks have passed, step
	 * runs; after that, end runs once.
	 */
	private static void hold(LevelAccessor world, Entity entity, double id, boolean held, int tick, int maxTicks, Runnable step, Runnable end) {
		// Each call queues one task a tick ahead. That task either runs step and calls hold again
		// with tick + 1, or runs end and stops, so end runs exactly once per chain.
		ZenmevioMod.queueServerWork(1, () -> {
			// With maxTicks 60, step runs for ticks 0 to 59, at most 60 times. The caster dying,
			// or a change of AbilityToCast when held is true, ends the chain early; with held
			// false, only the tick cap and the caster's death matter.
			if ((!held || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == id) && tick < maxTicks && entity.m_6084_()) {
				step.run();
				hold(world, entity, id, held, tick + 1, maxTicks, step, end);
			} else {
				end.run();
			}
		});
	}

	/**
	 * Divergent Fist's hit: the cursed energy lags behind the fist and strikes the target again 8
	 * ticks later for half the damage.
	 */
	private static void delayedFistDamage(LevelAccessor world, Entity entity, Entity target) {
		// The flag is checked when the hit lands, not when the echo fires, so turning the fist off
		// within the 8 ticks does not cancel an echo already queued.
		if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DivergenFist)
			return;
		ZenmevioMod.queueServerWork(8, () -> {
			// Skipped if the target died or was removed in the meantime.
			if (target.m_6084_()) {
				// Clears the target's hurt-immunity timer, so this hit is not absorbed by the
				// immunity left by the first one.
				target.f_19802_ = 0;
				// Damage is (MeleeDamageBoost + 4) / 2 for every move that calls this, with no
				// fist or chant factor; for example, a boost of 6 gives 5.
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeDamageBoost + 4) / 2));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The crit sound plays at the target's position at pitch 0.5.
						_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) 0.5);
					} else {
						_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 1, (float) 0.5, false);
					}
				}
			}
		});
	}
}
