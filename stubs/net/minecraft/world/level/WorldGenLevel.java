// Stand-in for Minecraft's WorldGenLevel: not the real game.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
