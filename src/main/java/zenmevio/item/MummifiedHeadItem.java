package zenmevio.item;

import zenmevio.procedures.MummifiedHeadPlayerFinishesUsingItemProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Eaten like Sukuna's finger; finishing eating runs MummifiedHeadPlayerFinishesUsingItemProcedure,
 * which evolves a strong enough "Shrine" user or hands the head back.
 */
public class MummifiedHeadItem extends Item {
	public MummifiedHeadItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// The use lasts 60 ticks, three seconds at 20 ticks a second, before finishing runs the
		// procedure.
		return 60;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Super eats the head first; the procedure then sees the used stack and the hands after
		// eating.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Coordinates are read after eating, so they show where the entity stands when the
		// procedure runs.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		MummifiedHeadPlayerFinishesUsingItemProcedure.execute(world, x, y, z, entity, itemstack);
		return retval;
	}
}
