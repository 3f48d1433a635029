/*
 * execute reads AbilityToCast from the player-variables capability and acts on the one id it names
 * (82, 84, 85 or 86), each branch with its own cursed-energy guard. The branches are separate ifs,
 * but no id matches more than one. A cast spends cursed energy, adds a random 1 or 2 mastery XP
 * and sets the ability cooldown, then hits, moves or buffs. The direct cuts of 82 and 84 end in
 * murderousCut, which stacks the delayed wound while the caster has the effect that ability 85
 * grants.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.SoulShrineDismantleChantEntity;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import com.mojang.util.UUIDTypeAdapter;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Casts the Soul Shrine abilities (ids 81 to 86), called by Abilitys2Procedure and
 * Abilitys3Procedure, which have already granted the per-cast mastery XP. Soul Punch (81) and Severed
 * Soul (83) are held abilities run by AbilityTicks6Procedure, so they have no branch here. Cuts made
 * under Murderous Intent leave a delayed soul wound (MURDEROR_INTEST_AFTER_CUT).
 */
public class SoulShrineAbilitesProcedure {
	/**
	 * Every capability read falls back to a fresh PlayerVariables when the capability is absent,
	 * and the ifPresent writes then do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Dismantling Scissors: cuts the souls of the enemies in front. Chant sends a cut that
		// travels through the air; inside the caster's own domain the cut is sure to hit everyone
		// in it.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 82 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 20) >= 1) {
			{
				// The cost is Output / 2 + 20, and the guard needs at least 1 left afterwards:
				// with Output 40 the cast costs 40 and needs 41 cursed energy.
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
			// The cooldown is set before the attack, so it applies to whichever of the three forms
			// follows.
			AbilityCooldownSetProcedure.execute(world, entity, 12);
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 0.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 0.5, false);
				}
			}
			// Chant is tested first, so a chanted cast always fires the travelling cut, even
			// inside the caster's own domain.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
				ChantTextProcedure.execute(entity);
				{
					// Each chanted cast sets ChantTickDown to 5, adds 6 to ChantNum and takes 1
					// Focus, after ChantTextProcedure has shown the chant.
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
					// The projectile is only created on the server side; elsewhere this block does
					// nothing.
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								// An arrow-type entity owned by the caster, with base damage 5,
								// knockback 1 and gravity off, so it flies in a straight line.
								AbstractArrow entityToSpawn = new SoulShrineDismantleChantEntity(ZenmevioModEntities.SOUL_SHRINE_DISMANTLE_CHANT.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 5, 1);
						// Launched from 0.1 below eye height along the full look vector at speed 3
						// with no inaccuracy.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
			} else if (ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity)) {
				{
					// Domain form: a cube reaching 25 blocks each way from the cast position.
					// Every living entity in it except the caster and zenmevio:abilitymob entities
					// takes InnateDamageBoost + 5 and 60 ticks of SOUL_DAMAGED, gets its own cut
					// effect and a murderousCut check; sorting only sets the order of the hits.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 5));
					if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SOUL_DAMAGED.get(), 60, 1, false, false));
					if (world instanceof ServerLevel _serverLevel) {
						// One cut effect per victim, one block above its feet, removed after 20
						// ticks.
						Entity entityToSpawn = ZenmevioModEntities.VFX_DISMANTLING_SCISSORS_CUT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
					murderousCut(entity, entityiterator);
					}
				}
			} else {
				// Plain form: the cut point is 2 blocks out along the horizontal parts of the look
				// vector. Facing +Z on level ground the look is (0, 0, 1), so cz = z + 2 and cx =
				// x; pitching up or down pulls it closer.
				double cx = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
				double cz = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_DISMANTLING_SCISSORS_CUT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx, entity.m_20186_() + 1, cz), MobSpawnType.MOB_SUMMONED, false, false);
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
				{
					Entity _ent = entity;
					// Runs the fx command as the caster at permission level 4, only on the server
					// side and only when a server is present.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/photon fx photon:soulshrinecut entity @s 0 1 0 0 0 0 1 1 1 0 true true look");
				}
				{
					// The hit zone reaches 2.5 blocks each way around the cut point, 1 block up.
					// The plain cut deals InnateDamageBoost + 7, 2 more than the domain form.
					final Vec3 _center = new Vec3(cx, entity.m_20186_() + 1, cz);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
							continue;
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 7));
					if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SOUL_DAMAGED.get(), 60, 1, false, false));
					murderousCut(entity, entityiterator);
					}
				}
			}
		}
		// Surprise Cut: teleports behind the last entity hit and deals massive soul damage. Chant
		// turns the cut into a black flash.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 84 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			// The target is whatever UUID string LastEntityHit holds. The lookup works only on a
			// ServerLevel and gives null for a missing entity or a string that is not a UUID.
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
			// Cost, XP and cooldown are taken only after a living target other than the caster is
			// found, so a failed cast just shows the message below.
			if (target instanceof LivingEntity && target != entity) {
				{
					// Cost is Output / 2 + 35: with Output 40 that is 55, and the guard above
					// needs 56.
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
				// Read once, then used for the chant bookkeeping, the damage multiplier and the
				// black flash.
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
				// The landing spot is 1.5 blocks back along the target's horizontal look. A target
				// at z = 10 facing +Z on level ground puts the caster at z = 8.5, at its back.
				double bx = target.m_20185_() - target.m_20154_().f_82479_ * 1.5;
				double bz = target.m_20189_() - target.m_20154_().f_82481_ * 1.5;
				entity.m_6021_(bx, target.m_20186_(), bz);
				// Taking the target's yaw makes the caster face the same way, toward the target's
				// back.
				entity.m_146922_(target.m_146908_());
				// A player caster also gets a connection teleport so its client lands there too,
				// keeping the caster's own pitch.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(bx, target.m_20186_(), bz, target.m_146908_(), entity.m_146909_());
				if (entity instanceof LivingEntity _swinger)
					_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The dash sound plays at x, y, z, the spot the caster left, not where it
						// arrives.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				// Damage is InnateDamageBoost + 12, times 2.5 when chanted: a boost of 8 gives 20,
				// or 50 chanted.
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 12) * (chanted ? 2.5 : 1)));
				if (target instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SOUL_DAMAGED.get(), 100, 1, false, false));
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_DISMANTLING_SCISSORS_CUT.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
				if (chanted) {
					if (world instanceof ServerLevel _serverLevel) {
						// The black flash effect is placed at the same point as the cut effect,
						// one block above the target's feet.
						Entity entityToSpawn = ZenmevioModEntities.VFX_BLACK_FLASH.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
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
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blackflash")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:blackflash")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
					{
						Entity _ent = entity;
						// Same command pattern as the plain Dismantling cut, with the black flash
						// effect set 1.5 blocks up.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/photon fx photon:blackflash entity @s 0 1.5 0 0 0 0 1 1 1 0 true true look");
					}
				}
				// Applied whether or not the cast was chanted.
				murderousCut(entity, target);
			} else {
				// Shown on the action bar, from the server side only.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("No target to cut!"), true);
			}
		}
		// Murderous Intent: buffs the caster's attacks; it cannot be used again while its cooldown
		// effect lasts.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 85 && !(entity instanceof LivingEntity _livIntent && _livIntent.m_21023_(ZenmevioModMobEffects.MURDEROUS_INTENT_COOLDOWN.get()))
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 2 + 35) >= 1) {
			{
				// Same cost formula as Surprise Cut. The recast block is the
				// MURDEROUS_INTENT_COOLDOWN effect tested in the guard, not only the ability
				// cooldown.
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
			// The buff lasts 300 ticks and its cooldown effect 900, both counted from the cast, so
			// the next cast opens 600 ticks after the buff ends, 45 seconds after casting at 20
			// ticks a second.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MURDEROUS_INTENT.get(), 300, 1, false, false));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MURDEROUS_INTENT_COOLDOWN.get(), 900, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
				}
			}
		}
		// The domain expansion.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 86 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry >= 50) {
			// With an opened domain nearby, the cast does none of the steps below and only shows
			// the message.
			if (!ReturnPlayerNearAOpenedDomainProcedure.execute(world, x, y, z)) {
				// When the caster is neither in its own domain nor clashing, the cast first lays a
				// slow area and plays the shatter sound; otherwise it goes straight to the
				// expansion.
				if (!(ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity) || ReturnPlayerClashingProcedure.execute(world, x, y, z, entity))) {
					DomainSlowAreaProcedure.execute(world, x, y, z);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:domainshatter")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:domainshatter")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
						}
					}
				}
				// These keys describe the domain to StartDomainExpansionProcedure and must be
				// written before it is called. The entry guard asks for 50 cursed energy, while 70
				// is stored as DomainCECost for that procedure.
				entity.getPersistentData().m_128359_("DomainID", "soulshrine");
				entity.getPersistentData().m_128359_("DomainMusic", "zenmevio:soulshrineost");
				entity.getPersistentData().m_128359_("DomainFloor", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.SOUL_SHRINE_DOMAIN_BRICKS.get()).toString());
				entity.getPersistentData().m_128359_("DomainWall", ForgeRegistries.BLOCKS.getKey(ZenmevioModBlocks.SOUL_SHRINE_DOMAIN_BLACK_BRICKS.get()).toString());
				entity.getPersistentData().m_128347_("DomainCECost", 70);
				StartDomainExpansionProcedure.execute(world, x, y, z, entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Cannot clash with an Open Domain!"), true);
			}
		}
	}

	/**
	 * A soul cut with Murderous Intent active leaves MURDEROR_INTEST_AFTER_CUT on the target; when it
	 * expires the target takes delayed damage credited to SeverdSoulUUID. Each further cut raises
	 * the amplifier.
	 */
	private static void murderousCut(Entity entity, Entity target) {
		// Runs only with MURDEROUS_INTENT on the caster, a living target, and on the target's
		// server side.
		if (entity instanceof LivingEntity _caster && _caster.m_21023_(ZenmevioModMobEffects.MURDEROUS_INTENT.get()) && target instanceof LivingEntity _cut && !_cut.m_9236_().m_5776_()) {
			// A fresh target starts at amplifier 0, and three quick cuts leave amplifier 2. Each
			// cut also resets the 60-tick timer, and SeverdSoulUUID is overwritten, so the latest
			// caster is credited.
			int amplifier = _cut.m_21023_(ZenmevioModMobEffects.MURDEROR_INTEST_AFTER_CUT.get()) ? _cut.m_21124_(ZenmevioModMobEffects.MURDEROR_INTEST_AFTER_CUT.get()).m_19564_() + 1 : 0;
			target.getPersistentData().m_128359_("SeverdSoulUUID", entity.m_20149_());
			_cut.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MURDEROR_INTEST_AFTER_CUT.get(), 60, amplifier, false, false));
		}
	}
}
