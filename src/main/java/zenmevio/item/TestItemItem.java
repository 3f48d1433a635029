package zenmevio.item;

import zenmevio.procedures.TestItemRightClickProcedure;
import zenmevio.procedures.TestItemRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Developer item. Right-clicking runs both procedures named after it: first the debug printout of
 * TestItemRightClickProcedure, then TestItemRightclickedProcedure, which clears the 19-block cube
 * around the user.
 */
public class TestItemItem extends Item {
	public TestItemItem() {
		// Only the properties are set here. The behaviour is in m_7203_ below.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent's result is computed first and returned unchanged, so neither procedure
		// alters it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The position is read before either procedure runs. There is no side check, so both run
		// on whichever side calls this.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		TestItemRightClickProcedure.execute(world, entity);
		TestItemRightclickedProcedure.execute(world, x, y, z);
		return ar;
	}
}
