// Stand-in for Minecraft's registry keys: not the real game.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only five registries get keys here, of the many the game defines.
 */
public class Registries {
	/** DAMAGE_TYPE */
	public static final ResourceKey<Registry<DamageType>> f_268580_ = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
	public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = f_268580_;
	/** DIMENSION */
	public static final ResourceKey<Registry<Level>> f_256858_ = ResourceKey.m_135788_(new ResourceLocation("dimension"));
	/** BLOCK, ITEM */
	public static final ResourceKey<Registry<net.minecraft.world.level.block.Block>> BLOCK = ResourceKey.m_135788_(new ResourceLocation("block"));
	public static final ResourceKey<Registry<net.minecraft.world.item.Item>> ITEM = ResourceKey.m_135788_(new ResourceLocation("item"));
	/** ENTITY_TYPE */
	public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = ResourceKey.m_135788_(new ResourceLocation("entity_type"));
	public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = f_256939_;
}
