// Stand-in for Minecraft's BlockItem: not the real game.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		// Nothing places this block when used, unlike Minecraft.
		super(properties);
		this.block = block;
	}
}
