// Stand-in for Minecraft's BlockTags: not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	/**
	 * The tag id is the field's own name, unlike the game's ids.
	 */
	public static final TagKey<Block> f_13041_ = create(new ResourceLocation("f_13041_"));

	public static TagKey<Block> create(ResourceLocation location) {
		return new TagKey<>(Registries.BLOCK, location);
	}
}
