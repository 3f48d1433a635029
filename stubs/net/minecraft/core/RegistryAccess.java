// Stand-in for Minecraft's RegistryAccess: not the real game.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

import java.util.Set;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Registry<DamageType> damageTypes = new Registry<>(Registries.f_268580_,
			Set.of(new ResourceLocation("generic"), new ResourceLocation("player_attack"), new ResourceLocation("mob_attack"), new ResourceLocation("fall"),
					new ResourceLocation("magic")),
			id -> new DamageType(id.m_135815_()));

	/** registryOrThrow */
	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		// Only the damage-type registry exists here, and any other key throws, whereas the game
		// holds every registry.
		if (key.equals(Registries.f_268580_))
			return (Registry<E>) damageTypes;
		throw new IllegalStateException("Missing registry: " + key.location());
	}

	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return m_175515_(key);
	}
}
