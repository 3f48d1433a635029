package zenmevio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The shell of a veil (Veil.java places it and restores the old blocks). Like the other domain
 * blocks it cannot be broken or blown up, and no light passes through it.
 */
public class VeilBlockBlock extends Block {
	public VeilBlockBlock() {
		// The -1 hardness and 3600000 resistance are what keep the veil from being mined or
		// blasted open while it stands.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(-1.0F, 3600000.0F));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
