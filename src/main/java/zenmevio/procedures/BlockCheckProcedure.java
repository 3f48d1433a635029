package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Run after Rika's Energy Blast: the recoil of the blast can push the caster into a wall, so a
 * caster left inside a block gets SUFFICATION_PREVENTION, whose tick lifts it out.
 */
public class BlockCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect lasts only 4 ticks, so the lift ends soon after the caster is free unless
		// this check runs again while the caster is still stuck.
		if (entity.m_5830_()) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(ZenmevioModMobEffects.SUFFICATION_PREVENTION.get(), 4, 1, false, false));
		}
	}
}
