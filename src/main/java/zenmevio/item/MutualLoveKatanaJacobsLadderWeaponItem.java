package zenmevio.item;

import zenmevio.procedures.MutualLoveKatanaItemToolInInventoryTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * The Jacob's Ladder katana drawn from its Mutual Love mob. Like the other Mutual Love katana it
 * wears away in the inventory once the holder loses the Mutual Love effect.
 */
public class MutualLoveKatanaJacobsLadderWeaponItem extends SwordItem {
	public MutualLoveKatanaJacobsLadderWeaponItem() {
		// Same tier values and 3 and -2.3f arguments as the other swords.
		super(new Tier() {
			// Each sword builds its own anonymous Tier, so the values are copied, not shared,
			// between swords.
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

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The normal inventory tick runs first, and the procedure acts after it.
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The procedure gets neither slot nor selected, so it acts the same wherever the katana
		// sits.
		MutualLoveKatanaItemToolInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
