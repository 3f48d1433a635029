// Stand-in for Minecraft's block state Property: not the real game. The stand-in's blocks have none.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	public abstract String getName();
}
