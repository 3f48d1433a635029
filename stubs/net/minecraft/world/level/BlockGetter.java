// Stand-in for Minecraft's BlockGetter: not the real game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
	/** getBlockState */
	BlockState m_8055_(BlockPos pos);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	/** getBlockEntity */
	BlockEntity m_7702_(BlockPos pos);

	/** clip: the first block along the ray whose shape (collision or outline, as asked) is not empty, or a miss at its end */
	default BlockHitResult m_45547_(ClipContext context) {
		net.minecraft.world.phys.Vec3 from = context.from(), to = context.to();
		double length = from.m_82554_(to);
		// Samples every 0.1 blocks and ignores fluids; the game traces each crossed block exactly.
		for (double d = 0; d <= length; d += 0.1) {
			net.minecraft.world.phys.Vec3 at = from.m_82549_(to.m_82546_(from).m_82541_().m_82490_(d));
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			BlockState state = m_8055_(pos);
			if (!state.m_60795_() && !(context.block() == ClipContext.Block.COLLIDER ? state.m_60734_().m_5939_(state, this, pos, null) : state.m_60734_().m_5940_(state, this, pos, null)).m_83281_())
				return new BlockHitResult(at, pos, false);
		}
		return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
	}
}
