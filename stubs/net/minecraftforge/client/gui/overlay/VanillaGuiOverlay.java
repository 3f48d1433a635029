// Stand-in for Forge's VanillaGuiOverlay: not the real library. The vanilla HUD parts, in the order
// the game draws them.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	CROSSHAIR("crosshair"), BOSS_EVENT_PROGRESS("boss_event_progress"), HOTBAR("hotbar"), PLAYER_HEALTH("player_health"), ARMOR_LEVEL("armor_level"),
	FOOD_LEVEL("food_level"), EXPERIENCE_BAR("experience_bar");

	private final NamedGuiOverlay type;

	VanillaGuiOverlay(String id) {
		type = new NamedGuiOverlay(new ResourceLocation("minecraft", id));
	}

	public NamedGuiOverlay type() {
		return type;
	}
}
