/*
 * Defines a block that forwards its position values and the entity from m_7892_ to
 * DomainExpansionBlockEntityCollidesInTheBlockProcedure. It shares its properties, constant and
 * delegation with four sibling classes, so one procedure drives all five.
 */
package zenmevio.block;

import zenmevio.procedures.DomainExpansionBlockEntityCollidesInTheBlockProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IdleDeathGambleBlockBlock extends Block {
	public IdleDeathGambleBlockBlock() {
		// Same property chain and numbers as the domain blocks.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(-1.0F, 3600000.0F));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Constant 15 regardless of state or position.
		return 15;
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		DomainExpansionBlockEntityCollidesInTheBlockProcedure.execute(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
