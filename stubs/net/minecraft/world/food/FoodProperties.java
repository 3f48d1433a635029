// Stand-in for Minecraft's FoodProperties: not the real game.
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	/**
	 * Saturation and always-eat are stored but, unlike the game, have no getter here.
	 */
	private final float saturation;
	private final boolean alwaysEat;

	private FoodProperties(int nutrition, float saturation, boolean alwaysEat) {
		this.nutrition = nutrition;
		this.saturation = saturation;
		this.alwaysEat = alwaysEat;
	}

	/** getNutrition, canAlwaysEat */
	public int m_38744_() {
		return nutrition;
	}

	public static class Builder {
		private int nutrition;
		private float saturation;
		private boolean alwaysEat;

		/** nutrition, saturationMod, alwaysEat, build */
		public Builder m_38760_(int value) {
			nutrition = value;
			return this;
		}

		public Builder m_38758_(float value) {
			saturation = value;
			return this;
		}

		public Builder m_38765_() {
			alwaysEat = true;
			return this;
		}

		public FoodProperties m_38767_() {
			return new FoodProperties(nutrition, saturation, alwaysEat);
		}
	}
}
