// Stand-in for Minecraft's Ingredient: not the real game.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;

import java.util.List;

public class Ingredient {
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	/** of(): matches nothing */
	public static Ingredient m_151265_() {
		return new Ingredient(List.of());
	}
}
