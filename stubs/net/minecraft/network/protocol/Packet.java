// Stand-in for Minecraft's Packet: not the real game.
package net.minecraft.network.protocol;

/**
 * Empty; Minecraft's Packet declares write and handle.
 */
public interface Packet<T> {
}
