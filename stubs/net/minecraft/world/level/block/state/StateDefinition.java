// Stand-in for Minecraft's StateDefinition: not the real game.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	/** The block's property of that name; the stand-in's blocks have none. */
	public Property<?> getProperty(String name) {
		return null;
	}
}
