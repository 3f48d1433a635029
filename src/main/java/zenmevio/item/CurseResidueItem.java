/*
 * An edible item. The constructor attaches FoodProperties, and the tooltip gets two lines from the
 * curse_residue description keys. In m_5922_ the superclass handling runs first, and then the
 * level and the entity go to CurseResiduePlayerFinishesUsingItemProcedure.
 */
package zenmevio.item;

import zenmevio.procedures.CurseResiduePlayerFinishesUsingItemProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CurseResidueItem extends Item {
	public CurseResidueItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 10;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237115_("item.zenmevio.curse_residue.description_0"));
		list.add(Component.m_237115_("item.zenmevio.curse_residue.description_1"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The procedure runs after super, so it sees the state super left behind; the stack
		// returned is super's result, not anything the procedure produces.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		CurseResiduePlayerFinishesUsingItemProcedure.execute(world, entity);
		return retval;
	}
}
