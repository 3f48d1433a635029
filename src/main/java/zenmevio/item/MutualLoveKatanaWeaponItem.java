package zenmevio.item;

import zenmevio.procedures.MutualLoveKatanaItemEntitySwingsItemProcedure;
import zenmevio.procedures.MutualLoveKatanaItemToolInInventoryTickProcedure;
import zenmevio.procedures.MutualLoveKatanaWeaponPlayerFinishesUsingItemProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * The katana drawn from a Mutual Love katana mob, tagged with the ability it casts ("AbilityHold").
 * Swinging it starts that ability, holding right-click until the use finishes ends it and uses up
 * the katana, and it wears away in the inventory once the holder loses the Mutual Love effect.
 */
public class MutualLoveKatanaWeaponItem extends SwordItem {
	public MutualLoveKatanaWeaponItem() {
		// Same tier values and 3 and -2.3f arguments as the other swords.
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.3f, new Item.Properties());
	}

	/**
	 * A sword has no use of its own, so right-click starts using the katana; finishUsingItem runs
	 * once the use lasts the full duration.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The held stack is returned as it is, so starting the use changes no item.
		InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
		// The use starts with no condition, on both sides and in either hand.
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// That is one second at 20 ticks a second. Releasing earlier never reaches the finish
		// procedure.
		return 20;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The procedure gets the same stack super was given, after super has finished.
		MutualLoveKatanaWeaponPlayerFinishesUsingItemProcedure.execute(world, entity, itemstack);
		return retval;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// Super's answer is returned unchanged, so the procedure adds to the swing without
		// cancelling it.
		boolean retval = super.onEntitySwing(itemstack, entity);
		// Level and position come from the swinging entity, since this hook receives no level.
		MutualLoveKatanaItemEntitySwingsItemProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Like the Jacob's Ladder katana, this runs for every inventory slot, not only the
		// selected one.
		MutualLoveKatanaItemToolInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
