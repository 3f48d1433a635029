// Stand-in for Forge's ForgeMod: not the real library.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;

import java.util.function.Supplier;

public class ForgeMod {
	public static final Supplier<Attribute> STEP_HEIGHT_ADDITION = new Supplier<>() {
		private final Attribute attribute = new Attribute("forge.step_height", 0);

		@Override
		public Attribute get() {
			return attribute;
		}
	};
}
