/*
 * Makes a stackable rare item whose right-click gets the default result from super, passes the
 * user and the ItemStack held in that result to CursedShardsRightclickedProcedure, and returns the
 * same result.
 */
package zenmevio.item;

import zenmevio.procedures.CursedShardsRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Right-clicking runs CursedShardsRightclickedProcedure, which rolls a trait and uses up one shard.
 */
public class CursedShardsItem extends Item {
	public CursedShardsItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only the user and the stack are passed, not the world or position, so the procedure gets
		// no level or coordinates from here.
		CursedShardsRightclickedProcedure.execute(entity, ar.m_19095_());
		return ar;
	}
}
