// Stand-in for Minecraft's vanilla items: not the real game.
package net.minecraft.world.item;

public class Items {
	/** AIR */
	public static final Item f_41852_ = new Item("minecraft:air");
	/** ENDER_PEARL, CHORUS_FRUIT: the two items the veil refuses */
	public static final Item f_42584_ = new Item("minecraft:ender_pearl");
	public static final Item f_42730_ = new Item("minecraft:chorus_fruit");
	/** OAK_LOG, SPRUCE_LOG, IRON_INGOT, COPPER_INGOT, ECHO_SHARD: what the quest board's fetch quests take */
	public static final Item f_41837_ = new Item("minecraft:oak_log");
	public static final Item f_41838_ = new Item("minecraft:spruce_log");
	public static final Item f_42416_ = new Item("minecraft:iron_ingot");
	public static final Item f_151052_ = new Item("minecraft:copper_ingot");
	public static final Item f_220224_ = new Item("minecraft:echo_shard");
	/** SHIELD */
	public static final Item f_42740_ = new ShieldItem("minecraft:shield");
}
