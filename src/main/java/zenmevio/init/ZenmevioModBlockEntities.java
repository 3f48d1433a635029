/*
 * Declares the mod's block entity types in a deferred register, each built from a constructor
 * reference and the one block it may live in. Two entries call REGISTRY.register directly and keep
 * their concrete entity type. The rest go through the private register helper, which returns a
 * wildcard type. ClientSetup later reads five of these entries to attach renderers.
 */
package zenmevio.init;

import zenmevio.block.entity.CelestialOperaDomainBlockBlockEntity;
import zenmevio.block.entity.CursedMummyTileEntity;
import zenmevio.block.entity.MalevolentShirneBlockBlockEntity;
import zenmevio.block.entity.MutualLoveDomainWallBlockEntity;
import zenmevio.block.entity.QuestBoardItemTileEntity;
import zenmevio.block.entity.SoulShrineDomainBlackBricksBlockEntity;
import zenmevio.block.entity.SoulShrineDomainBricksBlockEntity;
import zenmevio.block.entity.UnlimitedVoidBlockBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every block entity type is bound to exactly one block from ZenmevioModBlocks, so that block
 * must be registered under the same mod id before these suppliers run.
 */
public class ZenmevioModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "zenmevio");
	/**
	 * Registered directly so the field keeps the concrete QuestBoardItemTileEntity type, which
	 * lets ClientSetup pass it without a cast.
	 */
	public static final RegistryObject<BlockEntityType<QuestBoardItemTileEntity>> QUEST_BOARD_ITEM = REGISTRY.register("quest_board_item",
			() -> BlockEntityType.Builder.m_155273_(QuestBoardItemTileEntity::new, ZenmevioModBlocks.QUEST_BOARD_ITEM.get()).m_58966_(null));
	/**
	 * The helper takes the registry name separately from the block, so matching names such as
	 * "unlimited_void_block" for both the block and its entity type are kept by hand, not
	 * enforced.
	 */
	public static final RegistryObject<BlockEntityType<?>> UNLIMITED_VOID_BLOCK = register("unlimited_void_block", ZenmevioModBlocks.UNLIMITED_VOID_BLOCK, UnlimitedVoidBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MUTUAL_LOVE_DOMAIN_WALL = register("mutual_love_domain_wall", ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_WALL, MutualLoveDomainWallBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CELESTIAL_OPERA_DOMAIN_BLOCK = register("celestial_opera_domain_block",
			ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK, CelestialOperaDomainBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SOUL_SHRINE_DOMAIN_BRICKS = register("soul_shrine_domain_bricks",
			ZenmevioModBlocks.SOUL_SHRINE_DOMAIN_BRICKS, SoulShrineDomainBricksBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SOUL_SHRINE_DOMAIN_BLACK_BRICKS = register("soul_shrine_domain_black_bricks",
			ZenmevioModBlocks.SOUL_SHRINE_DOMAIN_BLACK_BRICKS, SoulShrineDomainBlackBricksBlockEntity::new);
	/**
	 * Registered directly for the same reason as QUEST_BOARD_ITEM, because ClientSetup registers
	 * CursedMummyTileRenderer against the concrete type.
	 */
	public static final RegistryObject<BlockEntityType<CursedMummyTileEntity>> CURSED_MUMMY = REGISTRY.register("cursed_mummy",
			() -> BlockEntityType.Builder.m_155273_(CursedMummyTileEntity::new, ZenmevioModBlocks.CURSED_MUMMY.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> MALEVOLENT_SHIRNE_BLOCK = register("malevolent_shirne_block", ZenmevioModBlocks.MALEVOLENT_SHIRNE_BLOCK,
			MalevolentShirneBlockBlockEntity::new);

	/**
	 * The builder sits inside a lambda, so block.get() runs only when the registry event
	 * constructs the type, not when this class loads. The builder is finished with a null
	 * argument, as in the two direct entries.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
