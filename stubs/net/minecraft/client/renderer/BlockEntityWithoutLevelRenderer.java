// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: not the real game.
package net.minecraft.client.renderer;

/**
 * Empty, unlike the game's renderer.
 */
public class BlockEntityWithoutLevelRenderer {
}
