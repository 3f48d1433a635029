/*
 * Defines the cursed mummy block, whose look comes from its GeckoLib block entity, which m_142194_
 * creates anew for each placed block.
 */
package zenmevio.block;

import zenmevio.block.entity.CursedMummyTileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A GeckoLib block: it has no block model of its own, CursedMummyTileRenderer draws its block
 * entity from geo/cursedmummy.geo.json.
 */
public class CursedMummyBlock extends Block implements EntityBlock {
	public CursedMummyBlock() {
		// Strength 1 sets hardness and blast resistance alike to 1. m_60955_ keeps neighbouring
		// faces drawn, since the animated model need not fill the cube.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(1F).m_60955_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CursedMummyTileEntity(pos, state);
	}
}
