/*
 * Sets up the mod's item registry and queues every item it adds. These are loose items built from
 * their own classes, armor sets split into one entry per slot, block items that take their ids
 * from the matching block entries, and spawn eggs tied to entity entries. The static fields run
 * top to bottom when the class is first touched, so the register calls happen in that order. Each
 * field keeps the handle that other code uses to reach its item. Entries that name a block or
 * entity read only its id eagerly from ZenmevioModBlocks or ZenmevioModEntities; the block or
 * entity type itself is resolved later, inside a supplier.
 */
package zenmevio.init;

import zenmevio.block.display.CursedMummyDisplayItem;
import zenmevio.block.display.QuestBoardItemDisplayItem;
import zenmevio.item.AmethystBottleItem;
import zenmevio.item.BandageItem;
import zenmevio.item.BlackFlashAdvancementIconsItem;
import zenmevio.item.BlackJumpsuitItem;
import zenmevio.item.BlessedSorcererArmorItem;
import zenmevio.item.BlessedSorcererClothItem;
import zenmevio.item.BlindFoldArmorItem;
import zenmevio.item.BrotherlyCurseClothItem;
import zenmevio.item.BrotherlyCurseItem;
import zenmevio.item.BrotherlySorcererClothItem;
import zenmevio.item.BrotherlySorcererItem;
import zenmevio.item.ChromaOrbItem;
import zenmevio.item.CosmeticCubeItem;
import zenmevio.item.CrowSorcererAxeItem;
import zenmevio.item.CrowSorcererFabricItem;
import zenmevio.item.CrowSorcererItem;
import zenmevio.item.CurseResidueItem;
import zenmevio.item.CursedAmethystBottleItem;
import zenmevio.item.CursedClothItem;
import zenmevio.item.CursedInnateSorcererItem;
import zenmevio.item.CursedShardsItem;
import zenmevio.item.CursedSorcererArmorItem;
import zenmevio.item.CursedSorcererClothItem;
import zenmevio.item.DeathPaintingItem;
import zenmevio.item.DevoutSorcererClothItem;
import zenmevio.item.DevoutSorcererItem;
import zenmevio.item.DisgracedZeninFabricItem;
import zenmevio.item.DisgracedZeninItem;
import zenmevio.item.DragonBoneItem;
import zenmevio.item.EvolutionShardItem;
import zenmevio.item.EyepatchItem;
import zenmevio.item.FabricScrollItem;
import zenmevio.item.FallenSorcererArmorItem;
import zenmevio.item.FallenSorcererClothItem;
import zenmevio.item.FallenSorcererCoatItem;
import zenmevio.item.HitenItem;
import zenmevio.item.InventoryCursedSpiritItemItem;
import zenmevio.item.InvertedSpearofHeavenItem;
import zenmevio.item.JetBlackBladeItem;
import zenmevio.item.JudicialSorcererClothItem;
import zenmevio.item.JudicialSorcererItem;
import zenmevio.item.JujutsuSorcererArmorItem;
import zenmevio.item.JujutsuSorcererFeminineItem;
import zenmevio.item.JujutsuTokenItem;
import zenmevio.item.KamutokeItem;
import zenmevio.item.LuckySorcererClothItem;
import zenmevio.item.LuckySorcererItem;
import zenmevio.item.MaidenSorcererItem;
import zenmevio.item.MaidenSorceressFabricItem;
import zenmevio.item.MaroonJumpsuitItem;
import zenmevio.item.MechamaruItemItem;
import zenmevio.item.MummifiedHeadItem;
import zenmevio.item.MutualLoveKatanaJacobsLadderWeaponItem;
import zenmevio.item.MutualLoveKatanaWeaponItem;
import zenmevio.item.NaginataItem;
import zenmevio.item.NanamisCleaverItem;
import zenmevio.item.OrangeJumpsuitItem;
import zenmevio.item.PrestigiousSorcererArmorItem;
import zenmevio.item.PrestigiousSorcererClothItem;
import zenmevio.item.ReluctantSorcererClothItem;
import zenmevio.item.ReluctantSorcererItem;
import zenmevio.item.RingOfPromisesItem;
import zenmevio.item.ShinjukuShowdownGojoArmorItem;
import zenmevio.item.ShinjukuSorcererClothItem;
import zenmevio.item.SlaughterDemonItem;
import zenmevio.item.SorcererKillerArmorItem;
import zenmevio.item.SorcererKillerClothItem;
import zenmevio.item.SpecialGradeResidueItem;
import zenmevio.item.SplitSoulKatanaItem;
import zenmevio.item.StrongestSorcererClothItem;
import zenmevio.item.SukunasFingerItem;
import zenmevio.item.SunglassesItem;
import zenmevio.item.TestItemItem;
import zenmevio.item.TomeOfBindingItem;
import zenmevio.item.TransfiguredSoulItem;
import zenmevio.item.VowItem;
import zenmevio.item.WearySorcererClothItem;
import zenmevio.item.WearySorcererItem;
import zenmevio.item.WretchedSorcererFabricItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item of the "zenmevio" namespace. Each field only records a pending entry; the
 * suppliers run when the REGISTRY is attached to the mod event bus and Forge fires the item
 * registration event. The object returned by a field's get() is usable only after that event.
 */
public class ZenmevioModItems {
	/**
	 * The namespace given here prefixes every id below, so "test_item" becomes
	 * "zenmevio:test_item". It must stay above all other fields, because static fields initialize
	 * in textual order and each later field calls register on it. block() reads it too, so a
	 * block() call placed above this line would find it null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"zenmevio");
	/**
	 * A method reference such as TestItemItem::new is the supplier, so each item class used this
	 * way needs a constructor that takes no arguments. That constructor runs only when the
	 * registration event calls the supplier, not when this field is assigned.
	 */
	public static final RegistryObject<Item> TEST_ITEM = REGISTRY.register("test_item", TestItemItem::new);
	/**
	 * Ids passed as strings must be valid resource-location paths: lowercase letters, digits and a
	 * few symbols such as underscores, dots and slashes. An uppercase letter or a space makes the
	 * id fail when it is built.
	 */
	public static final RegistryObject<Item> CURSED_AMETHYST_BOTTLE = REGISTRY.register("cursed_amethyst_bottle",
			CursedAmethystBottleItem::new);
	/**
	 * Registered apart from CURSED_AMETHYST_BOTTLE, with its own class and id; no code in this
	 * registry connects the two.
	 */
	public static final RegistryObject<Item> AMETHYST_BOTTLE = REGISTRY.register("amethyst_bottle",
			AmethystBottleItem::new);
	/**
	 * The path is read from the block's id, not written out, so the item always shares its block's
	 * name. getId() is available as soon as the block entry is declared, but
	 * ZenmevioModBlocks.QUEST_BOARD_ITEM.get() is called only inside the supplier. Calling it at
	 * field initialization would throw, because the block is not registered yet.
	 */
	public static final RegistryObject<Item> QUEST_BOARD_ITEM = REGISTRY.register(
			ZenmevioModBlocks.QUEST_BOARD_ITEM.getId().m_135815_(),
			() -> new QuestBoardItemDisplayItem(ZenmevioModBlocks.QUEST_BOARD_ITEM.get(), new Item.Properties()));
	/**
	 * block() is declared further down but called here, which works because a static method can be
	 * called from any static field initializer. The first read of a ZenmevioModBlocks field starts
	 * that class's initialization if it has not run yet, so its block entries exist before getId()
	 * is read on them.
	 */
	public static final RegistryObject<Item> DOMAIN_EXPANSION_AIR = block(ZenmevioModBlocks.DOMAIN_EXPANSION_AIR);
	public static final RegistryObject<Item> DOMAIN_EXPANSION_BLOCK = block(ZenmevioModBlocks.DOMAIN_EXPANSION_BLOCK);
	public static final RegistryObject<Item> UNLIMITED_VOID_BLOCK = block(ZenmevioModBlocks.UNLIMITED_VOID_BLOCK);
	public static final RegistryObject<Item> IDLE_DEATH_GAMBLE_BLOCK = block(
			ZenmevioModBlocks.IDLE_DEATH_GAMBLE_BLOCK);
	/**
	 * Entries whose blocks are named as air variants go through block() like the rest, so each of
	 * them also gets a BlockItem and an item id.
	 */
	public static final RegistryObject<Item> UNLIMITED_VOID_AIR = block(ZenmevioModBlocks.UNLIMITED_VOID_AIR);

	/**
	 * Registers a plain BlockItem whose registry path equals the block's path, for example a block
	 * at "zenmevio:veil_block" gets the item "zenmevio:veil_block". The block is resolved
	 * lazily inside the supplier, for the same reason as the quest board entry. Passing the same
	 * block twice, or a block whose path already matches an item registered by string, makes the
	 * path a duplicate.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() runs now, during class initialization, and fixes the item's id. block.get() runs
		// later inside the lambda, which captures the RegistryObject rather than a Block. Each
		// BlockItem gets a fresh Item.Properties with nothing changed, so it keeps vanilla
		// defaults such as a stack size of 64.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Armor sets use one class with a nested class per slot, and each slot gets its own id and
	 * entry, so these four pieces are four separate items. Each id is the set name, an underscore
	 * and the slot word, matching the nested class passed.
	 */
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_ARMOR_HELMET = REGISTRY
			.register("shinjuku_showdown_gojo_armor_helmet", ShinjukuShowdownGojoArmorItem.Helmet::new);
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_ARMOR_CHESTPLATE = REGISTRY
			.register("shinjuku_showdown_gojo_armor_chestplate", ShinjukuShowdownGojoArmorItem.Chestplate::new);
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_ARMOR_LEGGINGS = REGISTRY
			.register("shinjuku_showdown_gojo_armor_leggings", ShinjukuShowdownGojoArmorItem.Leggings::new);
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJO_ARMOR_BOOTS = REGISTRY
			.register("shinjuku_showdown_gojo_armor_boots", ShinjukuShowdownGojoArmorItem.Boots::new);
	/**
	 * Same four-slot layout as the set above. A slot left out of a set simply has no entry and no
	 * id.
	 */
	public static final RegistryObject<Item> BLIND_FOLD_ARMOR_HELMET = REGISTRY.register("blind_fold_armor_helmet",
			BlindFoldArmorItem.Helmet::new);
	public static final RegistryObject<Item> BLIND_FOLD_ARMOR_CHESTPLATE = REGISTRY
			.register("blind_fold_armor_chestplate", BlindFoldArmorItem.Chestplate::new);
	public static final RegistryObject<Item> BLIND_FOLD_ARMOR_LEGGINGS = REGISTRY.register("blind_fold_armor_leggings",
			BlindFoldArmorItem.Leggings::new);
	public static final RegistryObject<Item> BLIND_FOLD_ARMOR_BOOTS = REGISTRY.register("blind_fold_armor_boots",
			BlindFoldArmorItem.Boots::new);
	public static final RegistryObject<Item> CURSED_SHARDS = REGISTRY.register("cursed_shards",
			CursedShardsItem::new);
	public static final RegistryObject<Item> SUKUNAS_FINGER = REGISTRY.register("sukunas_finger",
			SukunasFingerItem::new);
	public static final RegistryObject<Item> JUJUTSU_SORCERER_ARMOR_HELMET = REGISTRY
			.register("jujutsu_sorcerer_armor_helmet", JujutsuSorcererArmorItem.Helmet::new);
	public static final RegistryObject<Item> JUJUTSU_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register("jujutsu_sorcerer_armor_chestplate", JujutsuSorcererArmorItem.Chestplate::new);
	public static final RegistryObject<Item> JUJUTSU_SORCERER_ARMOR_LEGGINGS = REGISTRY
			.register("jujutsu_sorcerer_armor_leggings", JujutsuSorcererArmorItem.Leggings::new);
	public static final RegistryObject<Item> JUJUTSU_SORCERER_ARMOR_BOOTS = REGISTRY
			.register("jujutsu_sorcerer_armor_boots", JujutsuSorcererArmorItem.Boots::new);
	public static final RegistryObject<Item> BLESSED_SORCERER_ARMOR_HELMET = REGISTRY
			.register("blessed_sorcerer_armor_helmet", BlessedSorcererArmorItem.Helmet::new);
	public static final RegistryObject<Item> BLESSED_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register("blessed_sorcerer_armor_chestplate", BlessedSorcererArmorItem.Chestplate::new);
	public static final RegistryObject<Item> BLESSED_SORCERER_ARMOR_LEGGINGS = REGISTRY
			.register("blessed_sorcerer_armor_leggings", BlessedSorcererArmorItem.Leggings::new);
	public static final RegistryObject<Item> BLESSED_SORCERER_ARMOR_BOOTS = REGISTRY
			.register("blessed_sorcerer_armor_boots", BlessedSorcererArmorItem.Boots::new);
	/**
	 * Only three slots are registered for this set: chestplate, leggings and boots. A helmet of
	 * this set has no entry in this registry.
	 */
	public static final RegistryObject<Item> CURSED_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register("cursed_sorcerer_armor_chestplate", CursedSorcererArmorItem.Chestplate::new);
	public static final RegistryObject<Item> CURSED_SORCERER_ARMOR_LEGGINGS = REGISTRY
			.register("cursed_sorcerer_armor_leggings", CursedSorcererArmorItem.Leggings::new);
	public static final RegistryObject<Item> CURSED_SORCERER_ARMOR_BOOTS = REGISTRY
			.register("cursed_sorcerer_armor_boots", CursedSorcererArmorItem.Boots::new);
	/**
	 * Another three-slot set with the same chestplate, leggings and boots layout.
	 */
	public static final RegistryObject<Item> FALLEN_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register("fallen_sorcerer_armor_chestplate", FallenSorcererArmorItem.Chestplate::new);
	public static final RegistryObject<Item> FALLEN_SORCERER_ARMOR_LEGGINGS = REGISTRY
			.register("fallen_sorcerer_armor_leggings", FallenSorcererArmorItem.Leggings::new);
	public static final RegistryObject<Item> FALLEN_SORCERER_ARMOR_BOOTS = REGISTRY
			.register("fallen_sorcerer_armor_boots", FallenSorcererArmorItem.Boots::new);
	/**
	 * A separate class and id from FALLEN_SORCERER_ARMOR_CHESTPLATE above, so both chestplates
	 * exist side by side as different items.
	 */
	public static final RegistryObject<Item> FALLEN_SORCERER_COAT_CHESTPLATE = REGISTRY
			.register("fallen_sorcerer_coat_chestplate", FallenSorcererCoatItem.Chestplate::new);
	public static final RegistryObject<Item> SORCERER_KILLER_ARMOR_CHESTPLATE = REGISTRY
			.register("sorcerer_killer_armor_chestplate", SorcererKillerArmorItem.Chestplate::new);
	public static final RegistryObject<Item> SORCERER_KILLER_ARMOR_LEGGINGS = REGISTRY
			.register("sorcerer_killer_armor_leggings", SorcererKillerArmorItem.Leggings::new);
	public static final RegistryObject<Item> SORCERER_KILLER_ARMOR_BOOTS = REGISTRY
			.register("sorcerer_killer_armor_boots", SorcererKillerArmorItem.Boots::new);
	public static final RegistryObject<Item> MECHAMARU_ITEM = REGISTRY.register("mechamaru_item",
			MechamaruItemItem::new);
	/**
	 * Block items are mixed in among other entries instead of grouped. Position in this list
	 * changes only the order in which entries were queued, never their ids.
	 */
	public static final RegistryObject<Item> AUTHENTIC_MUTUAL_LOVE_AIR = block(
			ZenmevioModBlocks.AUTHENTIC_MUTUAL_LOVE_AIR);
	public static final RegistryObject<Item> MUTUAL_LOVE_DOMAIN_BLOCK = block(
			ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_BLOCK);
	public static final RegistryObject<Item> MUTUAL_LOVE_DOMAIN_WALL = block(
			ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_WALL);
	public static final RegistryObject<Item> PRESTIGIOUS_SORCERER_ARMOR_CHESTPLATE = REGISTRY
			.register("prestigious_sorcerer_armor_chestplate", PrestigiousSorcererArmorItem.Chestplate::new);
	public static final RegistryObject<Item> PRESTIGIOUS_SORCERER_ARMOR_LEGGINGS = REGISTRY
			.register("prestigious_sorcerer_armor_leggings", PrestigiousSorcererArmorItem.Leggings::new);
	public static final RegistryObject<Item> PRESTIGIOUS_SORCERER_ARMOR_BOOTS = REGISTRY
			.register("prestigious_sorcerer_armor_boots", PrestigiousSorcererArmorItem.Boots::new);
	public static final RegistryObject<Item> INVERTED_SPEAROF_HEAVEN = REGISTRY.register("inverted_spearof_heaven",
			InvertedSpearofHeavenItem::new);
	public static final RegistryObject<Item> CELESTIAL_OPERA_DOMAIN_BLOCK = block(
			ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK);
	public static final RegistryObject<Item> VOW = REGISTRY.register("vow", VowItem::new);
	/**
	 * ForgeSpawnEggItem is handed ZenmevioModEntities.GEGE itself, not its get(), because it
	 * accepts a supplier of the entity type and resolves it later. Entity types may not be
	 * registered yet when this item supplier runs. The two ints are the egg's base and spot
	 * colors, passed as signed packed color values.
	 */
	public static final RegistryObject<Item> GEGE_SPAWN_EGG = REGISTRY.register("gege_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.GEGE, -1, -26113, new Item.Properties()));
	public static final RegistryObject<Item> TOME_OF_BINDING = REGISTRY.register("tome_of_binding",
			TomeOfBindingItem::new);
	/**
	 * Each numbered variant is its own block entry, so each gets its own item and can be held and
	 * placed separately.
	 */
	public static final RegistryObject<Item> COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK = block(
			ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK);
	public static final RegistryObject<Item> COFFIN_OF_THE_IRON_MOUNTIAN_2_BLOCK = block(
			ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_2_BLOCK);
	public static final RegistryObject<Item> COFFIN_OF_THE_IRON_MOUNTIAN_3_BLOCK = block(
			ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_3_BLOCK);
	public static final RegistryObject<Item> VEIL_BLOCK = block(ZenmevioModBlocks.VEIL_BLOCK);
	public static final RegistryObject<Item> SPECIAL_GRADE_RESIDUE = REGISTRY.register("special_grade_residue",
			SpecialGradeResidueItem::new);
	public static final RegistryObject<Item> EVOLUTION_SHARD = REGISTRY.register("evolution_shard",
			EvolutionShardItem::new);
	public static final RegistryObject<Item> SOUL_SHRINE_DOMAIN_BRICKS = block(
			ZenmevioModBlocks.SOUL_SHRINE_DOMAIN_BRICKS);
	public static final RegistryObject<Item> SOUL_SHRINE_DOMAIN_BLACK_BRICKS = block(
			ZenmevioModBlocks.SOUL_SHRINE_DOMAIN_BLACK_BRICKS);
	public static final RegistryObject<Item> SOUL_SHRINE_AIR = block(ZenmevioModBlocks.SOUL_SHRINE_AIR);
	public static final RegistryObject<Item> DEATH_PAINTING = REGISTRY.register("death_painting",
			DeathPaintingItem::new);
	public static final RegistryObject<Item> INVENTORY_CURSED_SPIRIT_ITEM = REGISTRY
			.register("inventory_cursed_spirit_item", InventoryCursedSpiritItemItem::new);
	/**
	 * Unlike block items, egg ids are written out by hand, so renaming the entity entry in
	 * ZenmevioModEntities leaves this id unchanged. If the two should match, they must be kept in
	 * step manually.
	 */
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_GOJOA_SPAWN_EGG = REGISTRY.register(
			"shinjuku_showdown_gojoa_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.SHINJUKU_SHOWDOWN_GOJOA, -1, -13382401,
					new Item.Properties()));
	public static final RegistryObject<Item> SHINJUKU_SHOWDOWN_SUKUNAA_SPAWN_EGG = REGISTRY.register(
			"shinjuku_showdown_sukunaa_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.SHINJUKU_SHOWDOWN_SUKUNAA, -1, -65536,
					new Item.Properties()));
	public static final RegistryObject<Item> YUJI_ITADORI_SPAWN_EGG = REGISTRY.register("yuji_itadori_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.YUJI_ITADORI, -1, -26215, new Item.Properties()));
	public static final RegistryObject<Item> RING_OF_PROMISES = REGISTRY.register("ring_of_promises",
			RingOfPromisesItem::new);
	/**
	 * Here the base color is not -1 as in the eggs above; both ints are set per entity.
	 */
	public static final RegistryObject<Item> MOUTH_CURSE_SPAWN_EGG = REGISTRY.register("mouth_curse_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.MOUTH_CURSE, -3355444, -39322, new Item.Properties()));
	/**
	 * Shares its spot color value, -39322, with the mouth curse egg, while the base values differ.
	 */
	public static final RegistryObject<Item> ELEPHANT_CURSE_SPAWN_EGG = REGISTRY.register(
			"elephant_curse_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.ELEPHANT_CURSE, -10053121, -39322, new Item.Properties()));
	/**
	 * Its base color value, -10053121, is the same as the elephant curse egg's; only the spot
	 * value differs.
	 */
	public static final RegistryObject<Item> RUGBY_CURSE_SPAWN_EGG = REGISTRY.register("rugby_curse_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.RUGBY_CURSE, -10053121, -16750951,
					new Item.Properties()));
	public static final RegistryObject<Item> MUMMIFIED_HEAD = REGISTRY.register("mummified_head",
			MummifiedHeadItem::new);
	/**
	 * Like QUEST_BOARD_ITEM, the id comes from the block entry and the block is fetched only
	 * inside the supplier. block() is not used because this entry builds a CursedMummyDisplayItem
	 * instead of a plain BlockItem.
	 */
	public static final RegistryObject<Item> CURSED_MUMMY = REGISTRY
			.register(ZenmevioModBlocks.CURSED_MUMMY.getId().m_135815_(), () -> new CursedMummyDisplayItem(
					ZenmevioModBlocks.CURSED_MUMMY.get(), new Item.Properties()));
	public static final RegistryObject<Item> SHRINE_SPIRIT_SPAWN_EGG = REGISTRY.register("shrine_spirit_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.SHRINE_SPIRIT, -16777216, -6750208,
					new Item.Properties()));
	public static final RegistryObject<Item> MUTUAL_LOVE_KATANA_WEAPON = REGISTRY
			.register("mutual_love_katana_weapon", MutualLoveKatanaWeaponItem::new);
	public static final RegistryObject<Item> DOMAIN_CLASH_BLOCK = block(ZenmevioModBlocks.DOMAIN_CLASH_BLOCK);
	public static final RegistryObject<Item> MUTUAL_LOVE_KATANA_JACOBS_LADDER_WEAPON = REGISTRY.register(
			"mutual_love_katana_jacobs_ladder_weapon", MutualLoveKatanaJacobsLadderWeaponItem::new);
	public static final RegistryObject<Item> JUJUTSU_TOKEN = REGISTRY.register("jujutsu_token", JujutsuTokenItem::new);
	public static final RegistryObject<Item> CURSE_RESIDUE = REGISTRY.register("curse_residue", CurseResidueItem::new);
	/**
	 * The last spawn egg in the list. Like the others, it passes the entity's RegistryObject
	 * rather than the resolved type.
	 */
	public static final RegistryObject<Item> WILLOW_THE_JUJUTSU_TRADER_SPAWN_EGG = REGISTRY.register(
			"willow_the_jujutsu_trader_spawn_egg",
			() -> new ForgeSpawnEggItem(ZenmevioModEntities.WILLOW_THE_JUJUTSU_TRADER, -13421773, -13312,
					new Item.Properties()));
	/**
	 * More block items added through block(). Their paths follow ZenmevioModBlocks entries, so
	 * fixing a misspelled block name there also changes the item id here.
	 */
	public static final RegistryObject<Item> DOMAIN_EXPANSION_FLOOR = block(ZenmevioModBlocks.DOMAIN_EXPANSION_FLOOR);
	public static final RegistryObject<Item> DOMAIN_FILL_BLOCK = block(ZenmevioModBlocks.DOMAIN_FILL_BLOCK);
	public static final RegistryObject<Item> MALEVOLENT_SHIRNE_BLOCK = block(ZenmevioModBlocks.MALEVOLENT_SHIRNE_BLOCK);
	public static final RegistryObject<Item> MALEVOLENT_SHRINE_FLOOR_BLOCK = block(
			ZenmevioModBlocks.MALEVOLENT_SHRINE_FLOOR_BLOCK);
	/**
	 * Crow sorcerer armor has three slots and leaves the word armor out of its ids, so they read
	 * crow_sorcerer_chestplate and so on. Anything that looks these up by string must use that
	 * exact form.
	 */
	public static final RegistryObject<Item> CROW_SORCERER_CHESTPLATE = REGISTRY
			.register("crow_sorcerer_chestplate", CrowSorcererItem.Chestplate::new);
	public static final RegistryObject<Item> CROW_SORCERER_LEGGINGS = REGISTRY.register("crow_sorcerer_leggings",
			CrowSorcererItem.Leggings::new);
	public static final RegistryObject<Item> CROW_SORCERER_BOOTS = REGISTRY.register("crow_sorcerer_boots",
			CrowSorcererItem.Boots::new);
	public static final RegistryObject<Item> MAIDEN_SORCERER_CHESTPLATE = REGISTRY
			.register("maiden_sorcerer_chestplate", MaidenSorcererItem.Chestplate::new);
	public static final RegistryObject<Item> MAIDEN_SORCERER_LEGGINGS = REGISTRY.register(
			"maiden_sorcerer_leggings", MaidenSorcererItem.Leggings::new);
	public static final RegistryObject<Item> MAIDEN_SORCERER_BOOTS = REGISTRY.register("maiden_sorcerer_boots",
			MaidenSorcererItem.Boots::new);
	public static final RegistryObject<Item> DRAGON_BONE = REGISTRY.register("dragon_bone", DragonBoneItem::new);
	/**
	 * Cloth and fabric entries are plain items with classes of their own. They are registered
	 * apart from the armor sets that share their names, such as RELUCTANT_SORCERER_CHESTPLATE
	 * further down.
	 */
	public static final RegistryObject<Item> RELUCTANT_SORCERER_CLOTH = REGISTRY
			.register("reluctant_sorcerer_cloth", ReluctantSorcererClothItem::new);
	public static final RegistryObject<Item> DEVOUT_SORCERER_CLOTH = REGISTRY.register("devout_sorcerer_cloth",
			DevoutSorcererClothItem::new);
	/**
	 * Only the helmet and chestplate of this set are registered.
	 */
	public static final RegistryObject<Item> BLACK_JUMPSUIT_HELMET = REGISTRY.register("black_jumpsuit_helmet",
			BlackJumpsuitItem.Helmet::new);
	public static final RegistryObject<Item> BLACK_JUMPSUIT_CHESTPLATE = REGISTRY
			.register("black_jumpsuit_chestplate", BlackJumpsuitItem.Chestplate::new);
	/**
	 * A single helmet slot is the whole set here.
	 */
	public static final RegistryObject<Item> SUNGLASSES_HELMET = REGISTRY.register("sunglasses_helmet",
			SunglassesItem.Helmet::new);
	/**
	 * All four slots of this set are registered, helmet through boots.
	 */
	public static final RegistryObject<Item> ORANGE_JUMPSUIT_HELMET = REGISTRY.register("orange_jumpsuit_helmet",
			OrangeJumpsuitItem.Helmet::new);
	public static final RegistryObject<Item> ORANGE_JUMPSUIT_CHESTPLATE = REGISTRY
			.register("orange_jumpsuit_chestplate", OrangeJumpsuitItem.Chestplate::new);
	public static final RegistryObject<Item> ORANGE_JUMPSUIT_LEGGINGS = REGISTRY.register("orange_jumpsuit_leggings",
			OrangeJumpsuitItem.Leggings::new);
	public static final RegistryObject<Item> ORANGE_JUMPSUIT_BOOTS = REGISTRY.register("orange_jumpsuit_boots",
			OrangeJumpsuitItem.Boots::new);
	public static final RegistryObject<Item> WEARY_SORCERER_CLOTH = REGISTRY.register("weary_sorcerer_cloth",
			WearySorcererClothItem::new);
	public static final RegistryObject<Item> FALLEN_SORCERER_CLOTH = REGISTRY.register("fallen_sorcerer_cloth",
			FallenSorcererClothItem::new);
	public static final RegistryObject<Item> MAIDEN_SORCERESS_FABRIC = REGISTRY.register("maiden_sorceress_fabric",
			MaidenSorceressFabricItem::new);
	public static final RegistryObject<Item> DISGRACED_ZENIN_CHESTPLATE = REGISTRY
			.register("disgraced_zenin_chestplate", DisgracedZeninItem.Chestplate::new);
	public static final RegistryObject<Item> DISGRACED_ZENIN_LEGGINGS = REGISTRY
			.register("disgraced_zenin_leggings", DisgracedZeninItem.Leggings::new);
	public static final RegistryObject<Item> DISGRACED_ZENIN_BOOTS = REGISTRY.register("disgraced_zenin_boots",
			DisgracedZeninItem.Boots::new);
	/**
	 * Weapons are registered the same way as loose items: an id string and the no-argument
	 * constructor of their class.
	 */
	public static final RegistryObject<Item> NAGINATA = REGISTRY.register("naginata", NaginataItem::new);
	public static final RegistryObject<Item> NANAMIS_CLEAVER = REGISTRY.register("nanamis_cleaver",
			NanamisCleaverItem::new);
	/**
	 * Weary sorcerer armor is separate from WEARY_SORCERER_CLOTH above; the cloth is its own item,
	 * not one of these slots.
	 */
	public static final RegistryObject<Item> WEARY_SORCERER_CHESTPLATE = REGISTRY
			.register("weary_sorcerer_chestplate", WearySorcererItem.Chestplate::new);
	public static final RegistryObject<Item> WEARY_SORCERER_LEGGINGS = REGISTRY.register("weary_sorcerer_leggings",
			WearySorcererItem.Leggings::new);
	public static final RegistryObject<Item> WEARY_SORCERER_BOOTS = REGISTRY.register("weary_sorcerer_boots",
			WearySorcererItem.Boots::new);
	public static final RegistryObject<Item> SPLIT_SOUL_KATANA = REGISTRY.register("split_soul_katana",
			SplitSoulKatanaItem::new);
	public static final RegistryObject<Item> PRESTIGIOUS_SORCERER_CLOTH = REGISTRY
			.register("prestigious_sorcerer_cloth", PrestigiousSorcererClothItem::new);
	public static final RegistryObject<Item> CROW_SORCERER_FABRIC = REGISTRY.register("crow_sorcerer_fabric",
			CrowSorcererFabricItem::new);
	public static final RegistryObject<Item> CURSED_CLOTH = REGISTRY.register("cursed_cloth", CursedClothItem::new);
	public static final RegistryObject<Item> LUCKY_SORCERER_CLOTH = REGISTRY.register("lucky_sorcerer_cloth",
			LuckySorcererClothItem::new);
	public static final RegistryObject<Item> JUDICIAL_SORCERER_CLOTH = REGISTRY.register("judicial_sorcerer_cloth",
			JudicialSorcererClothItem::new);
	public static final RegistryObject<Item> SORCERER_KILLER_CLOTH = REGISTRY.register("sorcerer_killer_cloth",
			SorcererKillerClothItem::new);
	public static final RegistryObject<Item> SHINJUKU_SORCERER_CLOTH = REGISTRY.register("shinjuku_sorcerer_cloth",
			ShinjukuSorcererClothItem::new);
	public static final RegistryObject<Item> DISGRACED_ZENIN_FABRIC = REGISTRY.register("disgraced_zenin_fabric",
			DisgracedZeninFabricItem::new);
	public static final RegistryObject<Item> CROW_SORCERER_AXE = REGISTRY.register("crow_sorcerer_axe",
			CrowSorcererAxeItem::new);
	public static final RegistryObject<Item> COSMETIC_CUBE = REGISTRY.register("cosmetic_cube", CosmeticCubeItem::new);
	/**
	 * Only a chestplate is registered for this set.
	 */
	public static final RegistryObject<Item> MAROON_JUMPSUIT_CHESTPLATE = REGISTRY
			.register("maroon_jumpsuit_chestplate", MaroonJumpsuitItem.Chestplate::new);
	public static final RegistryObject<Item> STRONGEST_SORCERER_CLOTH = REGISTRY
			.register("strongest_sorcerer_cloth", StrongestSorcererClothItem::new);
	public static final RegistryObject<Item> JUDICIAL_SORCERER_CHESTPLATE = REGISTRY
			.register("judicial_sorcerer_chestplate", JudicialSorcererItem.Chestplate::new);
	public static final RegistryObject<Item> JUDICIAL_SORCERER_LEGGINGS = REGISTRY
			.register("judicial_sorcerer_leggings", JudicialSorcererItem.Leggings::new);
	public static final RegistryObject<Item> JUDICIAL_SORCERER_BOOTS = REGISTRY.register("judicial_sorcerer_boots",
			JudicialSorcererItem.Boots::new);
	/**
	 * A single helmet entry, like the sunglasses and eyepatch entries.
	 */
	public static final RegistryObject<Item> BANDAGE_HELMET = REGISTRY.register("bandage_helmet",
			BandageItem.Helmet::new);
	/**
	 * The feminine set has three slots and its own class. It is separate from the four-slot
	 * jujutsu sorcerer armor set near the top.
	 */
	public static final RegistryObject<Item> JUJUTSU_SORCERER_FEMININE_CHESTPLATE = REGISTRY.register(
			"jujutsu_sorcerer_feminine_chestplate", JujutsuSorcererFeminineItem.Chestplate::new);
	public static final RegistryObject<Item> JUJUTSU_SORCERER_FEMININE_LEGGINGS = REGISTRY.register(
			"jujutsu_sorcerer_feminine_leggings", JujutsuSorcererFeminineItem.Leggings::new);
	public static final RegistryObject<Item> JUJUTSU_SORCERER_FEMININE_BOOTS = REGISTRY.register(
			"jujutsu_sorcerer_feminine_boots", JujutsuSorcererFeminineItem.Boots::new);
	public static final RegistryObject<Item> JET_BLACK_BLADE = REGISTRY.register("jet_black_blade",
			JetBlackBladeItem::new);
	public static final RegistryObject<Item> LUCKY_SORCERER_CHESTPLATE = REGISTRY
			.register("lucky_sorcerer_chestplate", LuckySorcererItem.Chestplate::new);
	public static final RegistryObject<Item> LUCKY_SORCERER_LEGGINGS = REGISTRY.register("lucky_sorcerer_leggings",
			LuckySorcererItem.Leggings::new);
	public static final RegistryObject<Item> LUCKY_SORCERER_BOOTS = REGISTRY.register("lucky_sorcerer_boots",
			LuckySorcererItem.Boots::new);
	public static final RegistryObject<Item> WRETCHED_SORCERER_FABRIC = REGISTRY
			.register("wretched_sorcerer_fabric", WretchedSorcererFabricItem::new);
	/**
	 * Brotherly curse has all four slots, while the brotherly sorcerer set that follows has three.
	 * The two use distinct classes and distinct ids.
	 */
	public static final RegistryObject<Item> BROTHERLY_CURSE_HELMET = REGISTRY.register("brotherly_curse_helmet",
			BrotherlyCurseItem.Helmet::new);
	public static final RegistryObject<Item> BROTHERLY_CURSE_CHESTPLATE = REGISTRY
			.register("brotherly_curse_chestplate", BrotherlyCurseItem.Chestplate::new);
	public static final RegistryObject<Item> BROTHERLY_CURSE_LEGGINGS = REGISTRY
			.register("brotherly_curse_leggings", BrotherlyCurseItem.Leggings::new);
	public static final RegistryObject<Item> BROTHERLY_CURSE_BOOTS = REGISTRY.register("brotherly_curse_boots",
			BrotherlyCurseItem.Boots::new);
	public static final RegistryObject<Item> BROTHERLY_SORCERER_CHESTPLATE = REGISTRY
			.register("brotherly_sorcerer_chestplate", BrotherlySorcererItem.Chestplate::new);
	public static final RegistryObject<Item> BROTHERLY_SORCERER_LEGGINGS = REGISTRY
			.register("brotherly_sorcerer_leggings", BrotherlySorcererItem.Leggings::new);
	public static final RegistryObject<Item> BROTHERLY_SORCERER_BOOTS = REGISTRY.register("brotherly_sorcerer_boots",
			BrotherlySorcererItem.Boots::new);
	public static final RegistryObject<Item> BROTHERLY_CURSE_CLOTH = REGISTRY.register("brotherly_curse_cloth",
			BrotherlyCurseClothItem::new);
	/**
	 * Four-slot set, helmet through boots.
	 */
	public static final RegistryObject<Item> CURSED_INNATE_SORCERER_HELMET = REGISTRY
			.register("cursed_innate_sorcerer_helmet", CursedInnateSorcererItem.Helmet::new);
	public static final RegistryObject<Item> CURSED_INNATE_SORCERER_CHESTPLATE = REGISTRY
			.register("cursed_innate_sorcerer_chestplate", CursedInnateSorcererItem.Chestplate::new);
	public static final RegistryObject<Item> CURSED_INNATE_SORCERER_LEGGINGS = REGISTRY
			.register("cursed_innate_sorcerer_leggings", CursedInnateSorcererItem.Leggings::new);
	public static final RegistryObject<Item> CURSED_INNATE_SORCERER_BOOTS = REGISTRY
			.register("cursed_innate_sorcerer_boots", CursedInnateSorcererItem.Boots::new);
	public static final RegistryObject<Item> DEVOUT_SORCERER_CHESTPLATE = REGISTRY
			.register("devout_sorcerer_chestplate", DevoutSorcererItem.Chestplate::new);
	public static final RegistryObject<Item> DEVOUT_SORCERER_LEGGINGS = REGISTRY.register("devout_sorcerer_leggings",
			DevoutSorcererItem.Leggings::new);
	public static final RegistryObject<Item> DEVOUT_SORCERER_BOOTS = REGISTRY.register("devout_sorcerer_boots",
			DevoutSorcererItem.Boots::new);
	/**
	 * Reluctant sorcerer armor is registered well after RELUCTANT_SORCERER_CLOTH; the distance
	 * between them has no effect on either id.
	 */
	public static final RegistryObject<Item> RELUCTANT_SORCERER_CHESTPLATE = REGISTRY
			.register("reluctant_sorcerer_chestplate", ReluctantSorcererItem.Chestplate::new);
	public static final RegistryObject<Item> RELUCTANT_SORCERER_LEGGINGS = REGISTRY
			.register("reluctant_sorcerer_leggings", ReluctantSorcererItem.Leggings::new);
	public static final RegistryObject<Item> RELUCTANT_SORCERER_BOOTS = REGISTRY
			.register("reluctant_sorcerer_boots", ReluctantSorcererItem.Boots::new);
	public static final RegistryObject<Item> CURSED_SORCERER_CLOTH = REGISTRY.register("cursed_sorcerer_cloth",
			CursedSorcererClothItem::new);
	public static final RegistryObject<Item> BLESSED_SORCERER_CLOTH = REGISTRY.register("blessed_sorcerer_cloth",
			BlessedSorcererClothItem::new);
	public static final RegistryObject<Item> EYEPATCH_HELMET = REGISTRY.register("eyepatch_helmet",
			EyepatchItem.Helmet::new);
	public static final RegistryObject<Item> BROTHERLY_SORCERER_CLOTH = REGISTRY.register("brotherly_sorcerer_cloth",
			BrotherlySorcererClothItem::new);
	public static final RegistryObject<Item> SLAUGHTER_DEMON = REGISTRY.register("slaughter_demon",
			SlaughterDemonItem::new);
	public static final RegistryObject<Item> FABRIC_SCROLL = REGISTRY.register("fabric_scroll", FabricScrollItem::new);
	public static final RegistryObject<Item> HITEN = REGISTRY.register("hiten", HitenItem::new);
	public static final RegistryObject<Item> KAMUTOKE = REGISTRY.register("kamutoke", KamutokeItem::new);
	/**
	 * Registered as a normal item, so it has an id and can exist as a stack like any other.
	 * Nothing in this registry marks it as different.
	 */
	public static final RegistryObject<Item> BLACK_FLASH_ADVANCEMENT_ICONS = REGISTRY
			.register("black_flash_advancement_icons", BlackFlashAdvancementIconsItem::new);
	public static final RegistryObject<Item> TRANSFIGURED_SOUL = REGISTRY.register("transfigured_soul",
			TransfiguredSoulItem::new);
	/**
	 * New entries can go anywhere in this list. Each id is fixed by its string or block id, so
	 * moving a field changes only the queue order, not the ids that saved worlds refer to.
	 */
	public static final RegistryObject<Item> CHROMA_ORB = REGISTRY.register("chroma_orb", ChromaOrbItem::new);
}
