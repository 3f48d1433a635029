// Stand-in for Forge's ForgeRegistries: not the real library.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import java.util.List;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", net.minecraft.world.level.block.Blocks.f_50016_);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", net.minecraft.world.item.Items.f_41852_);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type", EntityType.f_20510_);
	public static final IForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
	public static final IForgeRegistry<net.minecraft.world.inventory.MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu");

	static {
		// Only these few vanilla entries are present; in the game each registry already holds
		// every vanilla entry, so other vanilla ids find nothing here.
		ITEMS.register(new net.minecraft.resources.ResourceLocation("minecraft:shield"), net.minecraft.world.item.Items.f_42740_);
		ITEMS.register(new net.minecraft.resources.ResourceLocation("minecraft:ender_pearl"), net.minecraft.world.item.Items.f_42584_);
		ITEMS.register(new net.minecraft.resources.ResourceLocation("minecraft:chorus_fruit"), net.minecraft.world.item.Items.f_42730_);
		for (net.minecraft.world.item.Item item : List.of(net.minecraft.world.item.Items.f_41837_, net.minecraft.world.item.Items.f_41838_, net.minecraft.world.item.Items.f_42416_,
				net.minecraft.world.item.Items.f_151052_, net.minecraft.world.item.Items.f_220224_))
			ITEMS.register(new net.minecraft.resources.ResourceLocation(item.toString()), item);
		ENTITY_TYPES.register(new net.minecraft.resources.ResourceLocation("minecraft:slime"), EntityType.Builder.m_20704_(net.minecraft.world.entity.monster.Slime::new, net.minecraft.world.entity.MobCategory.MONSTER).m_20712_("minecraft:slime"));
		ENTITY_TYPES.register(new net.minecraft.resources.ResourceLocation("minecraft:zombie"), EntityType.Builder.m_20704_(net.minecraft.world.entity.monster.Zombie::new, net.minecraft.world.entity.MobCategory.MONSTER).m_20712_("minecraft:zombie"));
		ENTITY_TYPES.register(new net.minecraft.resources.ResourceLocation("minecraft:skeleton"), EntityType.Builder.m_20704_(net.minecraft.world.entity.monster.Skeleton::new, net.minecraft.world.entity.MobCategory.MONSTER).m_20712_("minecraft:skeleton"));
		ENTITY_TYPES.register(new net.minecraft.resources.ResourceLocation("minecraft:creeper"), EntityType.Builder.m_20704_(net.minecraft.world.entity.monster.Creeper::new, net.minecraft.world.entity.MobCategory.MONSTER).m_20712_("minecraft:creeper"));
	}

	/** Every registry, in the order the game fires their RegisterEvent. */
	public static List<IForgeRegistry<?>> all() {
		return List.of(SOUND_EVENTS, BLOCKS, ITEMS, MOB_EFFECTS, ENTITY_TYPES, BLOCK_ENTITY_TYPES, MENU_TYPES);
	}
}
