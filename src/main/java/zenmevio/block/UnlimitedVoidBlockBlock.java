/*
 * Defines the Unlimited Void domain block. It glows at light level 15, is slow to break, and stops
 * entities with a full-cube shape though its block model is never drawn. Each placed block gets a
 * new UnlimitedVoidBlockBlockEntity from m_142194_.
 */
package zenmevio.block;

import zenmevio.block.entity.UnlimitedVoidBlockBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Same form as MalevolentShirneBlockBlock: the block itself is never drawn,
 * UnlimitedVoidBlockRenderer draws its block entity (registered in init/ClientSetup).
 */
public class UnlimitedVoidBlockBlock extends Block implements EntityBlock {
	public UnlimitedVoidBlockBlock() {
		// strength(9999) sets hardness and blast resistance to the same value. Unlike the -1
		// blocks it can still be broken, only very slowly. The light function returns 15 for every
		// state.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(9999F).m_60955_().m_60988_().m_60953_(s -> {
			return 15;
		}).m_60971_((bs, br, bp) -> {
			return true;
		}));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.INVISIBLE;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}

	@Override
	public VoxelShape m_5939_(BlockState blockstate, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// Collision uses the same full cube as the outline from m_5940_, so the block stops
		// movement as a solid one would.
		return Shapes.m_83144_();
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new UnlimitedVoidBlockBlockEntity(pos, state);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// m_7753_ returns 0, so light passes through, but returning false here keeps skylight from
		// being carried straight down through the block unchanged.
		return false;
	}

	@Override
	public boolean m_7923_(BlockState state) {
		return true;
	}
}
