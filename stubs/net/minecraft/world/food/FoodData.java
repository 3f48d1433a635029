// Stand-in for Minecraft's FoodData: not the real game.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturation = 5;

	/** getFoodLevel, setFoodLevel, getSaturationLevel, setSaturation */
	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int level) {
		foodLevel = level;
	}
}
