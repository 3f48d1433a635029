// Stand-in for Minecraft's Advancement: not the real game. Its id and the names of its criteria.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

import java.util.Set;

public record Advancement(ResourceLocation id, Set<String> criteria) {
}
