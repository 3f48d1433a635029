/*
 * Maps registry names to block constructors in one deferred register. Each public field is the
 * handle other code uses to reach its block once the register has fired. Eight of these handles
 * are also read by ZenmevioModBlockEntities to bind a block entity type. Three of those eight are
 * also read by ClientSetup for renderers and render layers.
 */
package zenmevio.init;

import zenmevio.block.AuthenticMutualLoveAirBlock;
import zenmevio.block.CelestialOperaDomainBlockBlock;
import zenmevio.block.CoffinOfTheIronMountian2BlockBlock;
import zenmevio.block.CoffinOfTheIronMountian3BlockBlock;
import zenmevio.block.CoffinOfTheIronMountianBlockBlock;
import zenmevio.block.CursedMummyBlock;
import zenmevio.block.DomainClashBlockBlock;
import zenmevio.block.DomainExpansionAirBlock;
import zenmevio.block.DomainExpansionBlockBlock;
import zenmevio.block.DomainExpansionFloorBlock;
import zenmevio.block.DomainFillBlockBlock;
import zenmevio.block.IdleDeathGambleBlockBlock;
import zenmevio.block.MalevolentShirneBlockBlock;
import zenmevio.block.MalevolentShrineFloorBlockBlock;
import zenmevio.block.MutualLoveDomainBlockBlock;
import zenmevio.block.MutualLoveDomainWallBlock;
import zenmevio.block.QuestBoardItemBlock;
import zenmevio.block.SoulShrineAirBlock;
import zenmevio.block.SoulShrineDomainBlackBricksBlock;
import zenmevio.block.SoulShrineDomainBricksBlock;
import zenmevio.block.UnlimitedVoidAirBlock;
import zenmevio.block.UnlimitedVoidBlockBlock;
import zenmevio.block.VeilBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block of the mod under the namespace "zenmevio". Each entry is a deferred
 * supplier: the block object is created only when Forge fires the block registry event, so get()
 * must not be called before then.
 */
public class ZenmevioModBlocks {
	/**
	 * The namespace string must stay identical to the one in ZenmevioModBlockEntities, because
	 * block entity types refer to these entries by RegistryObject.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "zenmevio");
	/**
	 * ZenmevioModBlockEntities binds QuestBoardItemTileEntity to this block, and ClientSetup
	 * renders that entity, so this entry feeds both.
	 */
	public static final RegistryObject<Block> QUEST_BOARD_ITEM = REGISTRY.register("quest_board_item", QuestBoardItemBlock::new);
	/**
	 * The string is the path part of the id, so this block is "zenmevio:domain_expansion_air".
	 * Saved worlds record placed blocks by id, so changing a name after worlds are saved means
	 * those blocks are no longer found under it.
	 */
	public static final RegistryObject<Block> DOMAIN_EXPANSION_AIR = REGISTRY.register("domain_expansion_air", DomainExpansionAirBlock::new);
	/**
	 * register takes a Supplier, so every constructor reference here must be a no-argument
	 * constructor.
	 */
	public static final RegistryObject<Block> DOMAIN_EXPANSION_BLOCK = REGISTRY.register("domain_expansion_block", DomainExpansionBlockBlock::new);
	/**
	 * Also used by ZenmevioModBlockEntities and ClientSetup, which attach a block entity, a
	 * renderer and a render layer to it.
	 */
	public static final RegistryObject<Block> UNLIMITED_VOID_BLOCK = REGISTRY.register("unlimited_void_block", UnlimitedVoidBlockBlock::new);
	public static final RegistryObject<Block> IDLE_DEATH_GAMBLE_BLOCK = REGISTRY.register("idle_death_gamble_block", IdleDeathGambleBlockBlock::new);
	public static final RegistryObject<Block> UNLIMITED_VOID_AIR = REGISTRY.register("unlimited_void_air", UnlimitedVoidAirBlock::new);
	public static final RegistryObject<Block> AUTHENTIC_MUTUAL_LOVE_AIR = REGISTRY.register("authentic_mutual_love_air", AuthenticMutualLoveAirBlock::new);
	public static final RegistryObject<Block> MUTUAL_LOVE_DOMAIN_BLOCK = REGISTRY.register("mutual_love_domain_block", MutualLoveDomainBlockBlock::new);
	/**
	 * Bound to MutualLoveDomainWallBlockEntity, but ClientSetup gives it no renderer or render
	 * layer, unlike the three domain blocks it lists.
	 */
	public static final RegistryObject<Block> MUTUAL_LOVE_DOMAIN_WALL = REGISTRY.register("mutual_love_domain_wall", MutualLoveDomainWallBlock::new);
	/**
	 * One of three blocks, with UNLIMITED_VOID_BLOCK and MALEVOLENT_SHIRNE_BLOCK, that ClientSetup
	 * gives both a block entity renderer and a render layer.
	 */
	public static final RegistryObject<Block> CELESTIAL_OPERA_DOMAIN_BLOCK = REGISTRY.register("celestial_opera_domain_block", CelestialOperaDomainBlockBlock::new);
	/**
	 * Names must be unique within this register, and a repeated name is rejected, so the coffin
	 * variants below need the distinct suffixes _2 and _3.
	 */
	public static final RegistryObject<Block> COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK = REGISTRY.register("coffin_of_the_iron_mountian_block", CoffinOfTheIronMountianBlockBlock::new);
	public static final RegistryObject<Block> COFFIN_OF_THE_IRON_MOUNTIAN_2_BLOCK = REGISTRY.register("coffin_of_the_iron_mountian_2_block",
			CoffinOfTheIronMountian2BlockBlock::new);
	public static final RegistryObject<Block> COFFIN_OF_THE_IRON_MOUNTIAN_3_BLOCK = REGISTRY.register("coffin_of_the_iron_mountian_3_block",
			CoffinOfTheIronMountian3BlockBlock::new);
	public static final RegistryObject<Block> VEIL_BLOCK = REGISTRY.register("veil_block", VeilBlockBlock::new);
	/**
	 * Both soul shrine brick blocks have their own block entity type in ZenmevioModBlockEntities,
	 * registered under the same names as here.
	 */
	public static final RegistryObject<Block> SOUL_SHRINE_DOMAIN_BRICKS = REGISTRY.register("soul_shrine_domain_bricks", SoulShrineDomainBricksBlock::new);
	public static final RegistryObject<Block> SOUL_SHRINE_DOMAIN_BLACK_BRICKS = REGISTRY.register("soul_shrine_domain_black_bricks", SoulShrineDomainBlackBricksBlock::new);
	public static final RegistryObject<Block> SOUL_SHRINE_AIR = REGISTRY.register("soul_shrine_air", SoulShrineAirBlock::new);
	/**
	 * Bound to CursedMummyTileEntity, which ClientSetup draws with CursedMummyTileRenderer.
	 */
	public static final RegistryObject<Block> CURSED_MUMMY = REGISTRY.register("cursed_mummy", CursedMummyBlock::new);
	public static final RegistryObject<Block> DOMAIN_CLASH_BLOCK = REGISTRY.register("domain_clash_block", DomainClashBlockBlock::new);
	public static final RegistryObject<Block> DOMAIN_EXPANSION_FLOOR = REGISTRY.register("domain_expansion_floor", DomainExpansionFloorBlock::new);
	public static final RegistryObject<Block> DOMAIN_FILL_BLOCK = REGISTRY.register("domain_fill_block", DomainFillBlockBlock::new);
	/**
	 * The block entity type for this block is registered with its own copy of the string
	 * "malevolent_shirne_block". Renaming it here does not rename that id.
	 */
	public static final RegistryObject<Block> MALEVOLENT_SHIRNE_BLOCK = REGISTRY.register("malevolent_shirne_block", MalevolentShirneBlockBlock::new);
	public static final RegistryObject<Block> MALEVOLENT_SHRINE_FLOOR_BLOCK = REGISTRY.register("malevolent_shrine_floor_block", MalevolentShrineFloorBlockBlock::new);
}
