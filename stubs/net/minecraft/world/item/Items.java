// Stand-in for Minecraft's vanilla items: not the real game.
package net.minecraft.world.item;

public class Items {
	/** AIR */
	public static final Item f_41852_ = new Item("minecraft:air");
	/** Two more vanilla items the mod tests for, named by their runtime field. */
	public static final Item f_42584_ = new Item("minecraft:f_42584_");
	public static final Item f_42730_ = new Item("minecraft:f_42730_");
	/** SHIELD */
	public static final Item f_42740_ = new ShieldItem("minecraft:shield");
}
