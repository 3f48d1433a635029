package zenmevio.init;

import zenmevio.client.gui.BindingVowScreen;
import zenmevio.client.gui.CursedAccessoriesScreen;
import zenmevio.client.gui.GuideBookGUIScreen;
import zenmevio.client.gui.MainMenuScreen;
import zenmevio.client.gui.NPCChatBoxScreen;
import zenmevio.client.gui.QuestBoardScreen;
import zenmevio.client.gui.SettingsScreen;
import zenmevio.client.gui.TradeMenuScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Binds each screen of client/gui to its menu type, so a menu opened by the server shows its
 * screen on the client. INVENTORY_CURSE_GUI has no screen in the tree and is not bound.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenmevioModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// MenuScreens is not safe to fill from the parallel setup workers, so it is done on the
		// main thread.
		event.enqueueWork(() -> {
			// A menu type left without a screen here cannot be shown on the client when the server
			// opens it.
			MenuScreens.m_96206_(ZenmevioModMenus.MAIN_MENU.get(), MainMenuScreen::new);
			MenuScreens.m_96206_(ZenmevioModMenus.QUEST_BOARD.get(), QuestBoardScreen::new);
			MenuScreens.m_96206_(ZenmevioModMenus.GUIDE_BOOK_GUI.get(), GuideBookGUIScreen::new);
			MenuScreens.m_96206_(ZenmevioModMenus.SETTINGS.get(), SettingsScreen::new);
			MenuScreens.m_96206_(ZenmevioModMenus.BINDING_VOW.get(), BindingVowScreen::new);
			MenuScreens.m_96206_(ZenmevioModMenus.NPC_CHAT_BOX.get(), NPCChatBoxScreen::new);
			MenuScreens.m_96206_(ZenmevioModMenus.CURSED_ACCESSORIES.get(), CursedAccessoriesScreen::new);
			MenuScreens.m_96206_(ZenmevioModMenus.TRADE_MENU.get(), TradeMenuScreen::new);
		});
	}
}
