package zenmevio.block.entity;

import zenmevio.init.ZenmevioModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the Unlimited Void block; UnlimitedVoidBlockRenderer draws it. It holds no
 * data.
 */
public class UnlimitedVoidBlockBlockEntity extends BlockEntity {
	/**
	 * The type is read from its registry entry here, so registration must finish before one is
	 * created.
	 */
	public UnlimitedVoidBlockBlockEntity(BlockPos pos, BlockState state) {
		super(ZenmevioModBlockEntities.UNLIMITED_VOID_BLOCK.get(), pos, state);
	}
}
