/*
 * Each call checks whether entity is a LivingEntity for which m_21023_ holds with MUTUAL_LOVE; if
 * not, itemstack goes through m_220157_ with 10, then through m_41774_ and m_41721_ calls.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModMobEffects;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MutualLoveKatanaItemToolInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Non-living entities fail the pattern match too, so they also take this branch.
		if (!(entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(ZenmevioModMobEffects.MUTUAL_LOVE.get()))) {
			if ((itemstack).m_220157_(10, RandomSource.m_216327_(), null)) {
				(itemstack).m_41774_(1);
				(itemstack).m_41721_(0);
			}
			(itemstack).m_41721_(0);
			(itemstack).m_41774_(1);
		}
	}
}
