package zenmevio.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Fills the open inside of a domain: it cannot be broken, but entities pass through it, nothing of
 * it is drawn or outlined, and light passes as through air.
 */
public class AuthenticMutualLoveAirBlock extends Block {
	public AuthenticMutualLoveAirBlock() {
		// Hardness -1 is what makes this unbreakable, and 3600000 resists any explosion. Without
		// the no-collision setting the air would become solid walls inside the domain.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(-1.0F, 3600000.0F).m_60910_().m_60955_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.INVISIBLE;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty outline means no selection box is drawn, so clicks go to whatever lies behind
		// the block.
		return Shapes.m_83040_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}
}
