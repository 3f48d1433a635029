/*
 * Registers nine menu types with Forge's deferred menu-type registry. Each entry pairs a registry
 * name with a supplier that wraps a menu constructor in IForgeMenuType.create. The type can then
 * build its menu on the client from the window id, player inventory and extra buffer data that
 * arrive when the menu is opened.
 */
package zenmevio.init;

import zenmevio.world.inventory.BindingVowMenu;
import zenmevio.world.inventory.CursedAccessoriesMenu;
import zenmevio.world.inventory.GuideBookGUIMenu;
import zenmevio.world.inventory.InventoryCurseGUIMenu;
import zenmevio.world.inventory.MainMenuMenu;
import zenmevio.world.inventory.NPCChatBoxMenu;
import zenmevio.world.inventory.QuestBoardMenu;
import zenmevio.world.inventory.SettingsMenu;
import zenmevio.world.inventory.TradeMenuMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every menu type of the mod under the "zenmevio" namespace. The registry has to be
 * attached to the mod event bus elsewhere before these entries exist.
 */
public class ZenmevioModMenus {
	/**
	 * Registry entries are suppliers, so no MenuType is built when this class loads. Each
	 * RegistryObject field resolves only after the registry has run those suppliers.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"zenmevio");
	/**
	 * The registry name "main_menu" becomes the menu's id zenmevio:main_menu. Renaming it
	 * changes that id for client and server alike.
	 */
	public static final RegistryObject<MenuType<MainMenuMenu>> MAIN_MENU = REGISTRY.register("main_menu",
			() -> IForgeMenuType.create(MainMenuMenu::new));
	/**
	 * IForgeMenuType.create expects a factory taking a window id, an inventory and a
	 * FriendlyByteBuf, so QuestBoardMenu::new has to match that shape.
	 */
	public static final RegistryObject<MenuType<QuestBoardMenu>> QUEST_BOARD = REGISTRY.register("quest_board",
			() -> IForgeMenuType.create(QuestBoardMenu::new));
	public static final RegistryObject<MenuType<GuideBookGUIMenu>> GUIDE_BOOK_GUI = REGISTRY.register("guide_book_gui",
			() -> IForgeMenuType.create(GuideBookGUIMenu::new));
	/**
	 * Like every other entry, the string becomes the id zenmevio:settings shared by client and
	 * server.
	 */
	public static final RegistryObject<MenuType<SettingsMenu>> SETTINGS = REGISTRY.register("settings",
			() -> IForgeMenuType.create(SettingsMenu::new));
	public static final RegistryObject<MenuType<BindingVowMenu>> BINDING_VOW = REGISTRY.register("binding_vow",
			() -> IForgeMenuType.create(BindingVowMenu::new));
	public static final RegistryObject<MenuType<NPCChatBoxMenu>> NPC_CHAT_BOX = REGISTRY.register("npc_chat_box",
			() -> IForgeMenuType.create(NPCChatBoxMenu::new));
	public static final RegistryObject<MenuType<CursedAccessoriesMenu>> CURSED_ACCESSORIES = REGISTRY.register("cursed_accessories",
			() -> IForgeMenuType.create(CursedAccessoriesMenu::new));
	public static final RegistryObject<MenuType<InventoryCurseGUIMenu>> INVENTORY_CURSE_GUI = REGISTRY.register("inventory_curse_gui",
			() -> IForgeMenuType.create(InventoryCurseGUIMenu::new));
	/**
	 * The last entry follows the same pattern. A new menu needs its own line here with a unique
	 * registry name, since two entries cannot share one name.
	 */
	public static final RegistryObject<MenuType<TradeMenuMenu>> TRADE_MENU = REGISTRY.register("trade_menu",
			() -> IForgeMenuType.create(TradeMenuMenu::new));
}
