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

	/** loadEffect */
	public void m_109128_(ResourceLocation shader) {
		postEffect = shader;
	}

	/** getPositionTexShader */
	public static Object m_172817_() {
		return "position_tex";
	}
}
