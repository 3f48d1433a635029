// Stand-in for Minecraft's ItemTags: not the real game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static TagKey<Item> create(ResourceLocation location) {
		return new TagKey<>(Registries.ITEM, location);
	}
}
