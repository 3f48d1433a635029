/*
 * Makes a stackable rare item whose right-click first takes the default use result from super,
 * then hands the world, the user's position and the user to CosmeticCubeRightclickedProcedure, and
 * finally returns that default result.
 */
package zenmevio.item;

import zenmevio.procedures.CosmeticCubeRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Right-clicking runs CosmeticCubeRightclickedProcedure, which takes one cube from the inventory and
 * gives a random cloth or fabric item.
 */
public class CosmeticCubeItem extends Item {
	public CosmeticCubeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Computed before the procedure runs, so whatever the procedure changes, the returned
		// result is still the one from super.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		CosmeticCubeRightclickedProcedure.execute(world, x, y, z, entity);
		return ar;
	}
}
