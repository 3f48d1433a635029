// Stand-in for Minecraft's TextureAtlasSprite: not the real game.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(String name) {
}
