// Stand-in for Minecraft's vanilla items: not the real game.
package net.minecraft.world.item;

public class Items {
	/** AIR */
	public static final Item f_41852_ = new Item("minecraft:air");
	/** ENDER_PEARL, CHORUS_FRUIT: the two items the veil refuses */
	public static final Item f_42584_ = new Item("minecraft:ender_pearl");
	public static final Item f_42730_ = new Item("minecraft:chorus_fruit");
	/** SHIELD */
	public static final Item f_42740_ = new ShieldItem("minecraft:shield");
}
