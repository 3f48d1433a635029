// Stand-in for Minecraft's BlockState: not the real game. A block has one state here.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock */
	public Block m_60734_() {
		return block;
	}

	/** is(block) */
	public boolean m_60713_(Block other) {
		return block == other;
	}

	/** is(tag) */
	public boolean m_204336_(TagKey<Block> tag) {
		// Asks the tag about the block's Forge registry key; Minecraft checks the tags bound to
		// the block's built-in registry holder.
		return tag.contains(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(block));
	}

	/** isAir */
	public boolean m_60795_() {
		return block.isAir();
	}

	/** getDestroySpeed */
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.destroyTime();
	}

	/** getFluidState */
	public FluidState m_60819_() {
		return FluidState.EMPTY;
	}

	@Override
	public String toString() {
		return block.toString();
	}

	public Block getBlock() {
		return m_60734_();
	}

	/** The state's property values; none here. */
	public java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> getValues() {
		return java.util.Map.of();
	}

	public <T extends Comparable<T>> T getValue(net.minecraft.world.level.block.state.properties.Property<T> property) {
		throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(net.minecraft.world.level.block.state.properties.Property<T> property, V value) {
		throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
	}

	public float getDestroySpeed(net.minecraft.world.level.BlockGetter level, BlockPos pos) {
		return m_60800_(level, pos);
	}

	public net.minecraft.world.level.material.FluidState getFluidState() {
		return m_60819_();
	}

	public boolean is(TagKey<Block> tag) {
		return m_204336_(tag);
	}
}
