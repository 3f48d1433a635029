package zenmevio;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import zenmevio.client.gui.MainMenuScreen;
import zenmevio.host.HostExample;
import zenmevio.init.ZenmevioModItems;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class MenusTest {
	@TempDir
	Path dir;

	/** Each menu id, its screen, and the panel texture that screen paints. */
	private static final String[][] SCREENS = {
			{"main_menu", "MainMenuScreen", "craftkaisenmenu.png"},
			{"quest_board", "QuestBoardScreen", "questboard2.png"},
			{"guide_book_gui", "GuideBookGUIScreen", "booktemp.png"},
			{"settings", "SettingsScreen", "settingsmenugui.png"},
			{"binding_vow", "BindingVowScreen", "bindingvowscreen.png"},
			{"npc_chat_box", "NPCChatBoxScreen", "chatbox.png"},
			{"cursed_accessories", "CursedAccessoriesScreen", "cursed_accessories.png"},
			{"trade_menu", "TradeMenuScreen", "trademenu.png"}};

	@Test
	void eachOfTheEightMenusOpensItsScreenWhichPaintsItsPanel() throws Exception {
		HostExample host = new HostExample("Viewer");
		for (String[] s : SCREENS) {
			assertEquals("screen " + s[1], host.run("open zenmevio:" + s[0]));
			assertEquals(s[1], host.client.f_91080_.getClass().getSimpleName());
			Path png = dir.resolve(s[0] + ".png");
			String drawn = host.run("screen " + png);
			String panel = drawn.lines().filter(l -> l.startsWith("  blit zenmevio:textures/screens/" + s[2] + " ")).findFirst()
					.orElseThrow(() -> new AssertionError(s[1] + " paints no " + s[2] + ":\n" + drawn));
			String[] p = panel.trim().split(" ");
			BufferedImage image = ImageIO.read(png.toFile());
			int cx = Integer.parseInt(p[2]) + Integer.parseInt(p[4]) / 2, cy = Integer.parseInt(p[3]) + Integer.parseInt(p[5]) / 2;
			assertNotEquals(0xC0101010, image.getRGB(cx, cy), s[1] + "'s panel is painted into the image");
		}
	}

	@Test
	void theMainMenuPaintsItsLabelsOnItsPanel() throws Exception {
		HostExample host = new HostExample("Reader");
		host.run("open zenmevio:main_menu");
		Path png = dir.resolve("labels.png");
		host.run("screen " + png);
		BufferedImage image = ImageIO.read(png.toFile());
		// "Level : 0" is drawn at (110, -28) from the panel's origin in the colour -16726941.
		boolean levelLabel = false;
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				levelLabel |= image.getRGB(x, y) == -16726941;
		assertTrue(levelLabel, "the level label shows on the main menu");
	}

	@Test
	void theMKeyOpensTheMainMenu() throws Exception {
		HostExample host = new HostExample("Presser");
		host.run("press menu");
		assertInstanceOf(MainMenuScreen.class, host.client.f_91080_);
	}

	@Test
	void aQuestBoardCardMakesItsOfferTheCurrentQuest() throws Exception {
		HostExample host = new HostExample("Quester");
		host.run("open zenmevio:quest_board");
		PlayerVariables v = vars(host.player());
		double offer = v.QuestOption2;
		assertNotEquals(0, offer, "opening the board draws offers");
		host.run("click 1");
		host.tick(1);
		assertEquals(offer, v.CurrentQuest);
		assertEquals(0, v.QuestOption1);
		assertEquals(0, v.QuestOption3);
		assertEquals(offer, vars(host.client.f_91074_).CurrentQuest);
	}

	@Test
	void aSettingsButtonSetsTheCombatModeType() throws Exception {
		HostExample host = new HostExample("Settler");
		host.run("open zenmevio:settings");
		host.run("click 9");
		host.tick(1);
		assertEquals(3, vars(host.player()).CombatModeType, "combat bar type 3");
		host.run("click 7");
		host.tick(1);
		assertEquals(1, vars(host.player()).CombatModeType, "combat bar type 2");
	}

	/** A LimitLess player of mastery 15 opens the main menu and picks the innate category. */
	private static HostExample innateMenu(String name) throws Exception {
		HostExample host = new HostExample(name);
		ServerPlayer player = host.player();
		vars(player).Technique = "LimitLess";
		vars(player).InnateMastery = 15;
		vars(player).syncPlayerVariables(player);
		host.run("open zenmevio:main_menu");
		host.run("click 0");
		host.tick(1);
		return host;
	}

	@Test
	void theInnateCategoryListsTheTechniqueAndAnAbilityButtonFillsAKeySlot() throws Exception {
		HostExample host = innateMenu("Binder");
		PlayerVariables v = vars(host.player());
		assertEquals("Innate", v.Menu);
		assertEquals(1, v.MenuAbilitySlotId1);
		assertEquals(2, v.MenuAbilitySlotId2);
		assertEquals("Infinity", v.AbilityMenuDescribsion2);
		host.run("click 17");
		host.run("click 4");
		host.tick(1);
		assertEquals(2, v.AbilityNum1, "Infinity is on key 1");
		assertEquals(2, v.AbilityChantFlow1);
		assertEquals(2, vars(host.client.f_91074_).AbilityNum1);
	}

	@Test
	void keySlotsFollowThePresetALockedEntryIsNotTakenAndACrossClearsItsSlot() throws Exception {
		HostExample host = innateMenu("Presets");
		PlayerVariables v = vars(host.player());
		host.run("click 16"); // Lapse Blue, id 1
		host.run("click 12"); // second preset
		host.run("click 5"); // key slot 2
		host.run("click 31"); // quick slot 8
		host.tick(1);
		assertTrue(v.PresetSwich);
		assertEquals(0, v.AbilityNum2, "the first preset's slot 2 is untouched");
		assertEquals(1, v.AbilityNum9, "slot 2 of the second preset");
		assertEquals(1, v.AbilityNum19, "slot 8 of the second preset");
		host.run("click 18"); // Reversal Red, locked at mastery 15
		host.tick(1);
		assertEquals(1, v.AbilityToBind, "a locked entry cannot be chosen");
		host.run("click 23"); // the cross under slot 2
		host.tick(1);
		assertEquals(0, v.AbilityNum9);
		assertEquals(1, v.AbilityNum19);
	}

	@Test
	void theMainMenusButtonsOpenQuestsSettingsAndAnUnlockedBindingVowAndHomeReturns() throws Exception {
		HostExample host = new HostExample("Walker");
		host.run("open zenmevio:main_menu");
		host.run("click 14");
		assertEquals("QuestBoardScreen", host.client.f_91080_.getClass().getSimpleName());
		host.run("open zenmevio:main_menu");
		host.run("click 15");
		assertEquals("SettingsScreen", host.client.f_91080_.getClass().getSimpleName());
		host.run("click 0");
		assertEquals("MainMenuScreen", host.client.f_91080_.getClass().getSimpleName(), "settings' home button");
		host.run("click 13");
		assertEquals("MainMenuScreen", host.client.f_91080_.getClass().getSimpleName(), "binding vows are locked");
		vars(host.player()).BindingVowsUnlocked = true;
		host.run("click 13");
		assertEquals("BindingVowScreen", host.client.f_91080_.getClass().getSimpleName());
	}

	@Test
	void aTradeWithoutItsItemsGivesAndTakesNothingAndWithThemPaysOut() throws Exception {
		HostExample host = new HostExample("Buyer");
		ServerPlayer player = host.player();
		host.run("spawn zenmevio:willow_the_jujutsu_trader");
		Entity trader = player.m_9236_().getAllEntities().stream().filter(e -> e != player).findFirst().orElseThrow();
		trader.m_6096_(player, InteractionHand.MAIN_HAND);
		assertEquals("TradeMenuScreen", host.client.f_91080_.getClass().getSimpleName(), "right-clicking the trader opens the trade menu");
		vars(player).TradeOptionID1 = 1; // five jujutsu tokens for a death painting
		vars(player).syncPlayerVariables(player);

		host.run("give zenmevio:jujutsu_token 4");
		host.run("click 0");
		host.tick(1);
		assertEquals(4, player.m_21205_().m_41613_(), "four tokens are not enough and none is taken");
		assertEquals(List.of(), drops(player));

		host.run("give zenmevio:jujutsu_token 5");
		host.run("click 0");
		host.tick(1);
		assertTrue(player.m_21205_().m_41619_(), "the five tokens are paid");
		assertEquals(List.of(ZenmevioModItems.DEATH_PAINTING.get()), drops(player));
	}

	private static List<Object> drops(ServerPlayer player) {
		List<Object> items = new ArrayList<>();
		for (Entity e : player.m_9236_().getAllEntities())
			if (e instanceof ItemEntity item)
				items.add(item.m_32055_().m_41720_());
		return items;
	}
}
