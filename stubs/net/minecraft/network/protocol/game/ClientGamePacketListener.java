// Stand-in for Minecraft's ClientGamePacketListener: not the real game.
package net.minecraft.network.protocol.game;

/**
 * Empty; Minecraft's declares a handler per clientbound packet.
 */
public interface ClientGamePacketListener {
}
