// Stand-in for Minecraft's vanilla blocks: not the real game. Only those the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	private static Block block(String name, float destroyTime) {
		// Grass, ferns, bushes and fire collide as full cubes here; in the game they have no
		// collision.
		Block block = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(destroyTime, destroyTime));
		block.name = "minecraft:" + name;
		return block;
	}

	/** AIR */
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_280170_());
	static {
		f_50016_.name = "minecraft:air";
	}
	public static final Block AIR = f_50016_;
	/** GRASS, TALL_GRASS, FERN, LARGE_FERN, DEAD_BUSH, FIRE */
	public static final Block f_50034_ = block("grass", 0f);
	public static final Block f_50359_ = block("tall_grass", 0f);
	public static final Block f_50035_ = block("fern", 0f);
	public static final Block f_50360_ = block("large_fern", 0f);
	public static final Block f_50036_ = block("dead_bush", 0f);
	public static final Block f_50083_ = block("fire", 0f);
	/** Three more vanilla blocks the mod places or tests for, named by their runtime field. */
	public static final Block f_50450_ = block("f_50450_", 1f);
	public static final Block f_50627_ = block("f_50627_", 1f);
	public static final Block f_50730_ = block("f_50730_", 1f);
}
