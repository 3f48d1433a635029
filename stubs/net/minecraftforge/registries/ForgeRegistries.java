// Stand-in for Forge's ForgeRegistries: not the real library.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;

import java.util.List;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");

	/** Every registry, in the order the game fires their RegisterEvent. */
	public static List<IForgeRegistry<?>> all() {
		return List.of(SOUND_EVENTS);
	}
}
