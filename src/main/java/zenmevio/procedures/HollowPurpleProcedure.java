/*
 * Runs one tick of a held two-orb charge. The first tick, gated by the capability's
 * HollowPurpleBool, pays the cost, grants XP, sets the stage and animation fields, and fixes the
 * Maximum Output and Flow choices. It then plays sounds and spawns a blue orb left and a red orb
 * right of a point 2.5 blocks ahead of the eyes. Every tick advances HollowPurpleNum: the orbs
 * close in until tick 20, merge into one purple orb on tick 20, and that orb follows the point
 * afterward.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hollow Purple charge, run every tick while slot id 4 is held (AbilityTicks2Procedure checks
 * Output / 5 + 500 cursed energy before the first tick). The first tick pays that cost and raises a
 * Blue and a Red on either side of the caster; over 20 ticks they converge, and on the 20th they
 * merge into the purple mass that HollowPurpleShootProcedure fires on release. Maximum Output uses
 * the large spheres.
 */
public class HollowPurpleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The look vector and the centre are recomputed every tick, so the orbs track the caster's
		// aim and position.
		Vec3 look = entity.m_20154_();
		// Horizontal direction to the caster's right.
		Vec3 side = new Vec3(-look.f_82481_, 0, look.f_82479_).m_82541_();
		// The centre is 2.5 blocks along the look from the eyes: eyes at (0, 65, 0) looking due +Z
		// give (0, 65, 2.5).
		double cx = entity.m_20185_() + look.f_82479_ * 2.5;
		double cy = entity.m_20188_() + look.f_82480_ * 2.5;
		double cz = entity.m_20189_() + look.f_82481_ * 2.5;
		// HollowPurpleBool is set true below and is not cleared anywhere here, so the setup runs
		// once per charge.
		if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).HollowPurpleBool) {
			{
				// The cost is Output / 5 + 500, deducted once per charge: an Output of 1000
				// deducts 700.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Output / 5 + 500);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Mth.nextInt is inclusive, so the charge grants 1 to 14 mastery XP.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HollowPurpleBool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HollowPurpleAnim = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// hollowpurplenum is 1 while the orbs converge and becomes 2 at the merge.
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hollowpurplenum = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128347_("HollowPurpleNum", 0);
			// The MaximumOutput choice is captured so the same entity types are moved and removed
			// for the whole charge, even if MaximumOutput changes mid-charge.
			entity.getPersistentData().m_128379_("HollowPurpleMax", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput);
			entity.getPersistentData().m_128379_("HollowPurpleFlow", (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:lapseblue")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redstart")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:redstart")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// Maximum Output adds an extra sound and uses the large orb types. Both variants use
			// the same positions.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaximumOutput) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:imahollow")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:imahollow")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					// Blue spawns at the centre minus two side units and red at the centre plus
					// two, snapped to the containing block. From then on, moveOwned sets their
					// exact positions.
					Entity entityToSpawn = ZenmevioModEntities.VFX_BIG_BLUE_BALL.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx - side.f_82479_ * 2, cy, cz - side.f_82481_ * 2), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_BIG_RED_BALL.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx + side.f_82479_ * 2, cy, cz + side.f_82481_ * 2), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			} else {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VF_XBLUEBALL.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx - side.f_82479_ * 2, cy, cz - side.f_82481_ * 2), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VF_XREVERSALREDBALL.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx + side.f_82479_ * 2, cy, cz + side.f_82481_ * 2), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// The counter reads 1 on the first tick, since the setup reset it to 0 above.
		entity.getPersistentData().m_128347_("HollowPurpleNum", entity.getPersistentData().m_128459_("HollowPurpleNum") + 1);
		double num = entity.getPersistentData().m_128459_("HollowPurpleNum");
		boolean max = entity.getPersistentData().m_128471_("HollowPurpleMax");
		if (num < 20) {
			// Blue on the left and Red on the right close in on the centre.
			double offset = 2 * (1 - num / 20);
			moveOwned(world, entity, max ? ZenmevioModEntities.VFX_BIG_BLUE_BALL.get() : ZenmevioModEntities.VF_XBLUEBALL.get(), cx - side.f_82479_ * offset, cy, cz - side.f_82481_ * offset);
			moveOwned(world, entity, max ? ZenmevioModEntities.VFX_BIG_RED_BALL.get() : ZenmevioModEntities.VF_XREVERSALREDBALL.get(), cx + side.f_82479_ * offset, cy, cz + side.f_82481_ * offset);
		} else if (num == 20) {
			{
				double _setval = 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hollowpurplenum = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both orbs are removed before the purple one spawns, and removal happens only on the
			// server.
			removeOwned(world, entity, max ? ZenmevioModEntities.VFX_BIG_BLUE_BALL.get() : ZenmevioModEntities.VF_XBLUEBALL.get());
			removeOwned(world, entity, max ? ZenmevioModEntities.VFX_BIG_RED_BALL.get() : ZenmevioModEntities.VF_XREVERSALREDBALL.get());
			// The caster is shaken for 10 ticks; the effect is added on the server only.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 10, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
				}
			}
			// The purple orb spawns at the centre, with its type chosen by the captured Maximum
			// Output flag rather than the live one.
			if (max) {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VFX_BIG_PURPLE_BALL.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx, cy, cz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			} else {
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = ZenmevioModEntities.VF_XPURPLEBALL.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(cx, cy, cz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_serverLevel.m_7967_(entityToSpawn);
					}
				}
			}
		} else {
			// From tick 21 on, the purple orb is moved to the centre every tick while the charge
			// is held.
			moveOwned(world, entity, max ? ZenmevioModEntities.VFX_BIG_PURPLE_BALL.get() : ZenmevioModEntities.VF_XPURPLEBALL.get(), cx, cy, cz);
		}
	}

	/**
	 * Moves the caster's own effect entities of this type (those whose PlayerUUID is the caster)
	 * to the given point.
	 */
	private static void moveOwned(LevelAccessor world, Entity entity, EntityType<?> type, double x, double y, double z) {
		// The search box is centred on the caster's feet with half-width 40, so effects more than
		// 40 blocks away on any axis are not moved.
		final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		for (Entity owned : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40),
				e -> e.m_6095_() == type && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
			// Teleports to the exact coordinates, unlike the block-snapped spawn position.
			owned.m_6021_(x, y, z);
		}
	}

	/**
	 * Removes the caster's own effect entities of this type.
	 */
	private static void removeOwned(LevelAccessor world, Entity entity, EntityType<?> type) {
		final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		for (Entity owned : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40),
				e -> e.m_6095_() == type && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
			// Discarding runs only on the server; on the client nothing is removed.
			if (!owned.m_9236_().m_5776_())
				owned.m_146870_();
		}
	}
}
