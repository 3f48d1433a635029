// Stand-in for Minecraft's InteractionResultHolder: not the real game.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
	/** success, consume, pass, fail */
	public static <T> InteractionResultHolder<T> m_19090_(T object) {
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
	}

	public static <T> InteractionResultHolder<T> m_19096_(T object) {
		return new InteractionResultHolder<>(InteractionResult.CONSUME, object);
	}

	/**
	 * No fail factory follows here, unlike the game's holder, which also has one.
	 */
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}

	/** getResult, getObject */
	public InteractionResult m_19089_() {
		return result;
	}

	public T m_19095_() {
		return object;
	}
}
