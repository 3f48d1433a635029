/*
 * Client-only mod-bus hooks that connect block entity types and blocks to their rendering. When
 * the renderer registration event fires, registerRenderers maps five types from
 * ZenmevioModBlockEntities to renderer factories. During client setup, clientSetup gives three
 * blocks from ZenmevioModBlocks one render layer. Both methods call get() on registry objects, so
 * the block and block entity registers must already be filled when these events fire.
 */
package zenmevio.init;

import zenmevio.block.entity.renderer.CelestialOperaBlockRenderer;
import zenmevio.block.entity.renderer.MalevolentShirneBlockRenderer;
import zenmevio.block.entity.renderer.UnlimitedVoidBlockRenderer;
import zenmevio.block.renderer.CursedMummyTileRenderer;
import zenmevio.block.renderer.QuestBoardItemTileRenderer;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The three domain types are stored as wildcard BlockEntityType<?>, so each is cast to the
		// raw type to fit the generic signature of registerBlockEntityRenderer. The two types at
		// the end keep their concrete entity type and need no cast.
		event.registerBlockEntityRenderer((BlockEntityType) ZenmevioModBlockEntities.UNLIMITED_VOID_BLOCK.get(), context -> new UnlimitedVoidBlockRenderer(context));
		event.registerBlockEntityRenderer((BlockEntityType) ZenmevioModBlockEntities.CELESTIAL_OPERA_DOMAIN_BLOCK.get(), context -> new CelestialOperaBlockRenderer(context));
		event.registerBlockEntityRenderer((BlockEntityType) ZenmevioModBlockEntities.MALEVOLENT_SHIRNE_BLOCK.get(), context -> new MalevolentShirneBlockRenderer(context));
		event.registerBlockEntityRenderer(ZenmevioModBlockEntities.CURSED_MUMMY.get(), context -> new CursedMummyTileRenderer());
		event.registerBlockEntityRenderer(ZenmevioModBlockEntities.QUEST_BOARD_ITEM.get(), context -> new QuestBoardItemTileRenderer());
	}

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent event) {
		// enqueueWork runs the layer assignments on the main thread instead of the parallel setup
		// worker.
		event.enqueueWork(() -> {
			// The same render layer is applied to the three blocks that also get a block entity
			// renderer above.
			ItemBlockRenderTypes.setRenderLayer(ZenmevioModBlocks.UNLIMITED_VOID_BLOCK.get(), RenderType.m_110463_());
			ItemBlockRenderTypes.setRenderLayer(ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK.get(), RenderType.m_110463_());
			ItemBlockRenderTypes.setRenderLayer(ZenmevioModBlocks.MALEVOLENT_SHIRNE_BLOCK.get(), RenderType.m_110463_());
		});
	}
}
