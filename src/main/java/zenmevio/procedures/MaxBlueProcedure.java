package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.init.ZenmevioModEntities;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Maximum Output Lapse Blue, run every tick while slot id 1 is held with Maximum Output on
 * (AbilityTicks2Procedure). The first call, after AbilityTicks2 has charged Output / 5 + 500 cursed
 * energy, raises the large Blue where the caster looks; later calls steer it after the caster's
 * aim. The Blue itself (VFX_MAX_BLUE, owned through PlayerUUID) is run every tick by
 * VFXMaxBlue1Procedure for as long as it exists: it pulls, hurts and breaks blocks, and fades out
 * once MaxBlueEndProcedure sets the caster's MaxBlueTurnOff flag.
 */
public class MaxBlueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The aim point is recomputed on every call from a 20-block ray, so steering follows the
		// caster's current look.
		BlockPos _hit = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
				ClipContext.Fluid.NONE, entity)).m_82425_();
		double bx = _hit.m_123341_() + 0.5;
		double by = _hit.m_123342_() + 0.5;
		double bz = _hit.m_123343_() + 0.5;
		// A new Blue is raised only while MaxBlueBool is false. Every later call with it true only
		// steers, and nothing in this method sets it back to false.
		if (!(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MaxBlueBool) {
			{
				boolean _setval = true;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxBlueBool = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A fresh Blue must not see the turn-off flag left by the previous one.
			entity.getPersistentData().m_128379_("MaxBlueTurnOff", false);
			{
				// The mastery XP of 1 to 14 is granted once per Blue, not on every tick of
				// holding.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateMasteryXp + Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.InnateMasteryXp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _swinger)
				_swinger.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SHAKE.get(), 20, 1, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxbluesound")), SoundSource.PLAYERS, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("zenmevio:maxbluesound")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				Entity blue = ZenmevioModEntities.VFX_MAX_BLUE.get().m_262451_(_serverLevel, null, null, BlockPos.m_274561_(bx, by, bz), MobSpawnType.MOB_SUMMONED, false, false);
				if (blue != null) {
					blue.m_146922_(entity.m_146908_());
					blue.getPersistentData().m_128359_("PlayerUUID", entity.m_20149_());
					if (blue instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					_serverLevel.m_7967_(blue);
					// The per-tick drive starts only when the spawn returned an entity. A failed
					// spawn leaves MaxBlueBool set with no Blue to steer.
					driveBlue(world, blue);
				}
			}
		} else {
			// The Blue follows the aim, closing a fifth of the distance each tick.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Only this caster's Blues within 40 blocks on each axis are steered. A Blue farther
			// away stays where it is.
			for (Entity blue : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40),
					e -> e.m_6095_() == ZenmevioModEntities.VFX_MAX_BLUE.get() && e.getPersistentData().m_128461_("PlayerUUID").equals(entity.m_20149_()))) {
				// With the Blue at x 0 and the aim at x 10, it moves to 2, then 3.6, then 4.88. It
				// closes in but never lands exactly on the aim point.
				blue.m_6021_(blue.m_20185_() + (bx - blue.m_20185_()) / 5, blue.m_20186_() + (by - blue.m_20186_()) / 5, blue.m_20189_() + (bz - blue.m_20189_()) / 5);
			}
		}
	}

	/**
	 * Runs VFXMaxBlue1Procedure on the Blue once a tick until the Blue removes itself.
	 */
	private static void driveBlue(LevelAccessor world, Entity blue) {
		// Each run queues the next one a tick later. The chain stops by itself once the check on
		// the Blue fails, and the position passed in is read at run time so steering shows up.
		ZenmevioMod.queueServerWork(1, () -> {
			if (blue.m_6084_()) {
				VFXMaxBlue1Procedure.execute(world, blue.m_20185_(), blue.m_20186_(), blue.m_20189_(), blue);
				driveBlue(world, blue);
			}
		});
	}
}
