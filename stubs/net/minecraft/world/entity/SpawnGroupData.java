// Stand-in for Minecraft's SpawnGroupData: not the real game.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
