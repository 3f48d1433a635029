package zenmevio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * The chroma orb rerolls the user's cursed energy colour (SetCursedEnergyColourProcedure picks a
 * colour different from the current one) and is used up.
 */
public class ChromaOrbRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		SetCursedEnergyColourProcedure.execute(entity);
		// The orb is used up only after the reroll, and exactly one item is taken from the stack
		// per use.
		itemstack.m_41774_(1);
	}
}
