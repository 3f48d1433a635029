// Stand-in for Minecraft's registry keys: not the real game.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
	/** DAMAGE_TYPE */
	public static final ResourceKey<Object> f_268580_ = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
	/** DIMENSION */
	public static final ResourceKey<Object> f_256858_ = ResourceKey.m_135788_(new ResourceLocation("dimension"));
}
