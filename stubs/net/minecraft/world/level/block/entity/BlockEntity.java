// Stand-in for Minecraft's BlockEntity: not the real game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	protected final BlockPos worldPosition;
	private final BlockState blockState;
	private CompoundTag data = new CompoundTag();

	private final BlockEntityType<?> type;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}

	/** getType */
	public BlockEntityType<?> m_58903_() {
		return type;
	}

	/** saveWithFullMetadata */
	public CompoundTag m_187480_() {
		// Gives a copy of the loaded tag only; Minecraft's also writes the id and the x, y, z
		// position.
		return data.m_6426_();
	}

	/** load */
	public void m_142466_(CompoundTag tag) {
		data = tag.m_6426_();
	}
}
