package zenmevio.item;

import zenmevio.procedures.EvolutionShardRightclickedProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Right-clicking runs EvolutionShardRightclickedProcedure at the user's position; the procedure
 * decides whether the shard is used up.
 */
public class EvolutionShardItem extends Item {
	public EvolutionShardItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure gets the stack from super's result, and that same result is returned.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// The position is read after super returns, so it is where the player stands when the
		// click is handled.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// This method runs on both the client and the server, so the procedure receives either
		// kind of world.
		EvolutionShardRightclickedProcedure.execute(world, x, y, z, entity, itemstack);
		return ar;
	}
}
