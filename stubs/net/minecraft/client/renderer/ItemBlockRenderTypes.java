// Stand-in for Minecraft's ItemBlockRenderTypes: not the real game.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.Block;

import java.util.HashMap;
import java.util.Map;

public class ItemBlockRenderTypes {
	private static final Map<Block, RenderType> LAYERS = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}
}
