/*
 * Runs one Weapon ability, picked by the caster's AbilityToCast value, in a single pass of
 * execute. Each id from 20 to 25 has its own block that adds a random 1 or 2 to WeaponMasteryXp,
 * plays sounds and damages the living entities in a box or along a path. Most blocks also set a
 * cooldown or spawn a short-lived effect entity. Abilities 21 and 23 last over several ticks: they
 * keep counters in the caster's persistent data and hand a per-tick step and an end action to
 * hold, which reschedules itself through the server work queue. Player variables are read from the
 * capability with a default fallback and written back with a sync after each change, so a later
 * read in the same pass sees the earlier write whenever the capability is present.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Casts the Weapon abilities (ids 20 to 25), called by AbilitysProcedure once it has checked that a
 * sword or an axe is held. Weapon moves cost no cursed energy and raise WeaponMasteryXp; their damage
 * comes from WeaponDamageBoost.
 */
public class WeaponAbilitiesProcedure {
	/**
	 * x, y, z are the cast position: sounds play there and Ground Slam is centred on it, while the
	 * slice, barrage, dash and spin positions come from the caster itself. The ability blocks are
	 * separate ifs, and each one reads AbilityToCast again.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Heavy Slice: one powerful slice through everything just in front of the caster.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 20) {
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// The cooldown of 12 is set before any damage is dealt, so it applies even if nothing
			// is hit.
			AbilityCooldownSetProcedure.execute(world, entity, 12);
			{
				// The new value is worked out first, from a random whole number from 1 to 2
				// inclusive, and stored only if the capability is present; if it is absent the
				// gain is lost and nothing is synced.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WeaponMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Chant is read once into a local so the damage multiplier below matches the cast,
			// whatever the chant costs written in between do to the stored variables.
			boolean chanted = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant;
			if (chanted) {
				ChantTextProcedure.execute(entity);
				{
					// Chanting costs: ChantTickDown is set to 5, ChantNum rises by 6 and Focus
					// drops by 1, each written and synced on its own.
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
			// The slice point sits 2 blocks ahead along only the horizontal parts of the look
			// direction, which are not renormalised, so looking down shortens it: at 60 degrees
			// down the horizontal part is 0.5 and the point is 1 block ahead.
			double sx = entity.m_20185_() + entity.m_20154_().f_82479_ * 2;
			double sz = entity.m_20189_() + entity.m_20154_().f_82481_ * 2;
			// The effect entity is only made on the server. It is turned to the caster's yaw,
			// tagged with the caster's UUID string under PlayerUUID, and removed 20 ticks later.
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = ZenmevioModEntities.VF_XHEAVYSLICES.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(sx, entity.m_20186_() + 1, sz), MobSpawnType.MOB_SUMMONED, false, false);
				// Spawning can return null; then nothing is added and no removal is queued.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					// If the spawned type is tamable and the caster is a player, the caster is set
					// as its owner.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
					ZenmevioMod.queueServerWork(20, () -> {
						if (!entityToSpawn.m_9236_().m_5776_())
							entityToSpawn.m_146870_();
					});
				}
			}
			// The sound plays on either side: the server broadcasts it from the cast position,
			// while a client only plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
				}
			}
			{
				// The hit area is the slice point inflated by 2 each way, a 4-block cube centred
				// one block above the caster's feet. Entities are sorted nearest first, so they
				// are hit in order of distance.
				final Vec3 _center = new Vec3(sx, entity.m_20186_() + 1, sz);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Each target takes WeaponDamageBoost + 7 as zenmevio:normal_damage, times 1.5
				// when chanted: a boost of 3 gives 10, or 15 with Chant.
				for (Entity entityiterator : _entfound) {
					// Skips the caster, anything not living, and entity types tagged
					// zenmevio:abilitymob.
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
				// Chant: extra damage.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost + 7) * (chanted ? 1.5 : 1)));
				// Knockback replaces the target's motion with the caster's horizontal look parts
				// and 0.3 upward, pushing it along the slice direction; the flag set next makes
				// the server send that new motion to clients.
				entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_, 0.3, entity.m_20154_().f_82481_));
				entityiterator.f_19864_ = true;
				}
			}
		}
		// Slice Barrage (Hold): slash after slash at the target in front while the key is held, for
		// at most 40 ticks; SliceBarrageEndProcedure ends it and sets the cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 21) {
			// SlashBarageBool marks the barrage as running, and both counters restart from 0 on
			// every cast.
			entity.getPersistentData().m_128379_("SlashBarageBool", true);
			entity.getPersistentData().m_128347_("SlashBarageNum", 0);
			entity.getPersistentData().m_128347_("SlashBarageNum2", 0);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WeaponMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _serverLevel) {
				// The barrage effect entity sits 1.5 blocks ahead and is removed after 40 ticks,
				// the longest the hold below can last.
				Entity entityToSpawn = ZenmevioModEntities.VF_XSLICEBARRAGE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
					ZenmevioMod.queueServerWork(40, () -> {
						if (!entityToSpawn.m_9236_().m_5776_())
							entityToSpawn.m_146870_();
					});
				}
			}
			// Because held is true, the barrage ends as soon as AbilityToCast stops being 21,
			// after 40 steps, or when the caster is no longer alive; the end action runs then.
			hold(world, entity, 21, true, 0, 40, () -> {
				// SlashBarageNum counts every step; SlashBarageNum2 counts to 2 and resets, so a
				// slash lands every second tick, at most 20 in 40 ticks.
				entity.getPersistentData().m_128347_("SlashBarageNum", entity.getPersistentData().m_128459_("SlashBarageNum") + 1);
				entity.getPersistentData().m_128347_("SlashBarageNum2", entity.getPersistentData().m_128459_("SlashBarageNum2") + 1);
				if (entity.getPersistentData().m_128459_("SlashBarageNum2") >= 2) {
					entity.getPersistentData().m_128347_("SlashBarageNum2", 0);
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.6, (float) 1.4);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.6, (float) 1.4, false);
						}
					}
					{
						// The centre is worked out again at every slash, so the 3-block cube
						// follows the caster as it moves and turns.
						final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						// Each slash deals WeaponDamageBoost / 4 + 1, so a boost of 8 gives 3.
						// Targets also get MOVEMENT_STUN for 5 ticks, longer than the 2-tick gap
						// to the next slash.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost / 4 + 1));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.MOVEMENT_STUN.get(), 5, 1, false, false));
						}
					}
				}
			}, () -> SliceBarrageEndProcedure.execute(world, entity));
		}
		// Sword Dash: the caster flings itself up to 8 blocks forward, slashing everything on the
		// way.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 22) {
			// Sword Dash sets a cooldown of 20 before moving.
			AbilityCooldownSetProcedure.execute(world, entity, 20);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WeaponMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			// The dash starts half a block above the feet. dir is the look direction flattened and
			// then normalised, so pitch does not shorten the dash.
			Vec3 start = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_());
			Vec3 dir = new Vec3(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_).m_82541_();
			// The ray runs 8 blocks along dir against block collision shapes, ignoring fluids. Its
			// block position is the block struck, or the block at the ray's end when nothing is in
			// the way.
			BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(start, start.m_82549_(dir.m_82490_(8)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_();
			// length is the horizontal distance to that block's centre less 1, and never below 0,
			// so the caster stops about a block short. Example: from x 0.3 facing +x with nothing
			// hit, the ray ends at 8.3, block 8 has centre 8.5, the distance is 8.2 and length is
			// 7.2.
			double length = Math.max(0, Math.sqrt(start.m_82557_(new Vec3(_hit.m_123341_() + 0.5, start.f_82480_, _hit.m_123343_() + 0.5))) - 1);
			// struck holds every target already hit, so the overlapping boxes along the path hit
			// each entity only once.
			List<Entity> struck = new ArrayList<>();
			// Samples every whole block from 0 up to length, each with a 3-block box; for length
			// 7.2 that is the 8 points 0 to 7.
			for (double step = 0; step <= length; step = step + 1) {
				Vec3 point = start.m_82549_(dir.m_82490_(step));
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(point, point).m_82400_(1.5), e -> e != entity && e instanceof LivingEntity && !e.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))) {
					if (struck.contains(entityiterator))
						continue;
					struck.add(entityiterator);
					// Each target on the path takes WeaponDamageBoost + 5.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost + 5));
				}
			}
			// The end point is measured from the caster's own position along dir, so the caster
			// moves exactly length blocks and keeps its height.
			double ex = entity.m_20185_() + dir.f_82479_ * length;
			double ez = entity.m_20189_() + dir.f_82481_ * length;
			entity.m_6021_(ex, entity.m_20186_(), ez);
			// A server player also gets the move sent through its connection, keeping its current
			// yaw and pitch, so its own client ends up at the new position too.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(ex, entity.m_20186_(), ez, entity.m_146908_(), entity.m_146909_());
			// Two sounds play at the cast position: the dash sound, then a sweep at pitch 1.2.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:dash1")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 1.2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
				}
			}
		}
		// Sword Spin: the caster spins for 30 ticks, slashing everything around it every third
		// tick; Chant increases the damage. SwordSpinEndProcedure ends it and sets the cooldown.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 23 && !entity.getPersistentData().m_128471_("SwordSpinBool")) {
			// While SwordSpinBool is set the branch is skipped, so a second spin cannot start
			// during one. Chant is copied to SwordSpinChant because damage is dealt on later
			// ticks, when Chant may have changed.
			entity.getPersistentData().m_128379_("SwordSpinBool", true);
			entity.getPersistentData().m_128379_("SwordSpinChant", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant);
			entity.getPersistentData().m_128347_("SwordSpinNum", 0);
			entity.getPersistentData().m_128347_("SwordSpinNum2", 0);
			// A chanted spin has the same costs as a chanted Heavy Slice.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Chant) {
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
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WeaponMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Because held is false, the spin runs all 30 steps whatever AbilityToCast becomes,
			// and stops early only if the caster is no longer alive.
			hold(world, entity, 23, false, 0, 30, () -> {
				entity.getPersistentData().m_128347_("SwordSpinNum", entity.getPersistentData().m_128459_("SwordSpinNum") + 1);
				entity.getPersistentData().m_128347_("SwordSpinNum2", entity.getPersistentData().m_128459_("SwordSpinNum2") + 1);
				// The yaw turns 36 degrees per step: a full turn every 10 ticks, three turns over
				// the spin.
				entity.m_146922_(entity.m_146908_() + 36);
				// SwordSpinNum2 counts to 3 and resets, giving a slash every third tick, 10 in
				// all.
				if (entity.getPersistentData().m_128459_("SwordSpinNum2") >= 3) {
					entity.getPersistentData().m_128347_("SwordSpinNum2", 0);
					if (entity instanceof LivingEntity _swinger)
						_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1, false);
						}
					}
					{
						// The area is a 6-block cube centred one block above the caster's feet,
						// taken again at each slash.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
								continue;
						// Damage is (WeaponDamageBoost / 3 + 2), times 1.5 if SwordSpinChant was
						// set at cast: a boost of 9 gives 5, or 7.5 chanted.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost / 3 + 2) * (entity.getPersistentData().m_128471_("SwordSpinChant") ? 1.5 : 1)));
						}
					}
				}
			}, () -> SwordSpinEndProcedure.execute(world, entity));
		}
		// Parry: for a short time any attack can be parried (PARRY, read by the hurt handling and
		// the parry overlay).
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 24) {
			// Parry sets a cooldown of 30, then gives the caster PARRY for 10 ticks, on the server
			// only.
			AbilityCooldownSetProcedure.execute(world, entity, 30);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WeaponMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.PARRY.get(), 10, 1, false, false));
			if (world instanceof ServerLevel _serverLevel) {
				// The parry effect entity sits 1 block ahead and is removed after 10 ticks, the
				// same span as the PARRY effect.
				Entity entityToSpawn = ZenmevioModEntities.VFX_PARRY.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(entity.m_146908_());
					entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(entityToSpawn);
					ZenmevioMod.queueServerWork(10, () -> {
						if (!entityToSpawn.m_9236_().m_5776_())
							entityToSpawn.m_146870_();
					});
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron")), SoundSource.PLAYERS, (float) 1, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron")), SoundSource.PLAYERS, (float) 1, (float) 1.5, false);
				}
			}
		}
		// Ground Slam: a shockwave around the caster.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == 25) {
			// Ground Slam sets a cooldown of 25, and the caster gets SHAKE for 10 ticks.
			AbilityCooldownSetProcedure.execute(world, entity, 25);
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WeaponMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 10, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.8, (float) 0.8, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 0.6);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.6, (float) 0.6, false);
				}
			}
			{
				// Unlike the other hits, the slam is centred on the passed cast position rather
				// than on the caster; inflating by 5 gives a 10-block cube.
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator == entity || !(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("zenmevio:abilitymob"))))
						continue;
				// Each target takes WeaponDamageBoost + 6.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:normal_damage"))), entity), (float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponDamageBoost + 6));
				// Knockback pushes each target out from the centre by a quarter of its horizontal
				// offset, plus 0.8 upward. A target 4 blocks east gets (1, 0.8, 0), so farther
				// targets are thrown harder.
				entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - x) / 4, 0.8, (entityiterator.m_20189_() - z) / 4));
				entityiterator.f_19864_ = true;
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
		// Each call queues one check for the next tick. When the check passes, step runs and a new
		// call with tick + 1 is queued, so step runs at most maxTicks times, the first one tick
		// after the cast.
		ZenmevioMod.queueServerWork(1, () -> {
			// When held is false the AbilityToCast test is skipped; the alive check ends the chain
			// once the caster dies or is removed.
			if ((!held || (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).AbilityToCast == id) && tick < maxTicks && entity.m_6084_()) {
				step.run();
				hold(world, entity, id, held, tick + 1, maxTicks, step, end);
			} else {
				// end runs once, on the first tick the check fails, including the tick after the
				// last of maxTicks steps.
				end.run();
			}
		});
	}
}
