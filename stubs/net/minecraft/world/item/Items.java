// Stand-in for Minecraft's vanilla items: not the real game.
package net.minecraft.world.item;

public class Items {
	/** AIR */
	public static final Item f_41852_ = new Item("minecraft:air");
	/** SHIELD */
	public static final Item f_42740_ = new Item("minecraft:shield");
}
