/*
 * Defines an epic-rarity food item that returns 60 from m_8105_, adds one translated description
 * line to its tooltip, and, when finished being used, keeps the stack that the superclass returns
 * and then runs SukunasFingerPlayerFinishesUsingItemProcedure on the entity. The food values come
 * from a FoodProperties.Builder given 4 and 0.3f.
 */
package zenmevio.item;

import zenmevio.procedures.SukunasFingerPlayerFinishesUsingItemProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SukunasFingerItem extends Item {
	public SukunasFingerItem() {
		super(new Item.Properties().m_41487_(20).m_41497_(Rarity.EPIC)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 60;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The key is appended after whatever the superclass added, so it appears below those
		// lines.
		list.add(Component.m_237115_("item.zenmevio.sukunas_finger.description_0"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The superclass runs first and its returned stack is what this method hands back; the
		// procedure cannot replace it.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Runs after the default handling, so the procedure sees the entity in its post-use state.
		SukunasFingerPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
