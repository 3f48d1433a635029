// Stand-in for Minecraft's GameRenderer: not the real game. It records the post shader and the item
// activation it is asked to show.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	private ResourceLocation postEffect;
	/** The last item shown with the totem-style activation. */
	public ItemStack activatedItem;

	/** displayItemActivation */
	public void m_109113_(ItemStack stack) {
		activatedItem = stack;
	}

	/** currentEffect: the loaded post shader, or null */
	public ResourceLocation m_109149_() {
		return postEffect;
	}

	/** shutdownEffect */
	public void m_109086_() {
		postEffect = null;
	}

	/** loadEffect: reads the post chain from assets/<namespace>/<path>; one that is missing is logged and
	 * leaves no effect, as the game does */
	public void m_109128_(ResourceLocation shader) {
		postEffect = null;
		try (java.io.InputStream in = GameRenderer.class.getClassLoader().getResourceAsStream("assets/" + shader.m_135827_() + "/" + shader.m_135815_())) {
			if (in == null)
				throw new java.io.FileNotFoundException(shader.toString());
			// Bytes only; the game parses this and builds a post chain.
			in.readAllBytes();
			postEffect = shader;
		} catch (java.io.IOException e) {
			System.err.println("Failed to load shader: " + shader + ": " + e);
		}
	}

	/** getPositionTexShader */
	public static Object m_172817_() {
		return "position_tex";
	}
}
