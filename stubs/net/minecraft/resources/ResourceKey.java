// Stand-in for Minecraft's ResourceKey: not the real game.
package net.minecraft.resources;

/**
 * Its record text differs from the game's "ResourceKey[registry / location]" form.
 */
public record ResourceKey<T>(ResourceLocation registryName, ResourceLocation location) {
	/** create(registryKey, location) */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) {
		return new ResourceKey<>(registry.location(), location);
	}

	/** createRegistryKey */
	public static <T> ResourceKey<T> m_135788_(ResourceLocation location) {
		return new ResourceKey<>(new ResourceLocation("root"), location);
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) {
		return m_135785_(registry, location);
	}

	/** location */
	public ResourceLocation m_135782_() {
		return location;
	}
}
