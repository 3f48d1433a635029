// Stand-in for Minecraft's TextureManager: not the real game. It keeps which texture each location is bound to.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

	/** getTexture: the bound texture, loaded from the location itself on first use */
	public AbstractTexture m_118506_(ResourceLocation location) {
		return byPath.computeIfAbsent(location, AbstractTexture::new);
	}

	/** register(location, texture) */
	public void m_118495_(ResourceLocation location, AbstractTexture texture) {
		byPath.put(location, texture);
	}

	/** release */
	public void m_174784_(ResourceLocation location) {
		byPath.remove(location);
	}
}
