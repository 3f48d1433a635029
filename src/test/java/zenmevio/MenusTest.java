/*
 * Drives the mod's menus through a HostExample host by text commands such as open, click,
 * rightclick, give, escape and screen, then checks the client's current screen class (f_91080_),
 * the rendered PNG and the player's variables. The quest tests share two helpers: takeQuest visits
 * the board until a card of the wanted kind is offered, and kill spawns a mob through
 * PlayerUpkeepTest.spawn and attacks it. Many clicks are followed by host.tick(1) before variables
 * are read, and some tests compare the client player's copy (f_91074_) with the server player's.
 */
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
	/**
	 * JUnit injects a fresh temporary directory for each test; screenshots and HUD images are
	 * written there and read back with ImageIO.
	 */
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

	/**
	 * For each row, opening the menu id must print "screen " plus the class name and leave that
	 * class as the client's f_91080_. The screen is then rendered to a PNG whose trace is searched
	 * for the panel's blit.
	 */
	@Test
	void eachOfTheEightMenusOpensItsScreenWhichPaintsItsPanel() throws Exception {
		HostExample host = new HostExample("Viewer");
		for (String[] s : SCREENS) {
			assertEquals("screen " + s[1], host.run("open zenmevio:" + s[0]));
			assertEquals(s[1], host.client.f_91080_.getClass().getSimpleName());
			Path png = dir.resolve(s[0] + ".png");
			String drawn = host.run("screen " + png);
			// Only the first blit of the row's texture is used. After trimming, fields 2 to 5 of
			// that line are parsed as x, y, width and height, and a missing line fails with the
			// whole trace attached.
			String panel = drawn.lines().filter(l -> l.startsWith("  blit zenmevio:textures/screens/" + s[2] + " ")).findFirst()
					.orElseThrow(() -> new AssertionError(s[1] + " paints no " + s[2] + ":\n" + drawn));
			String[] p = panel.trim().split(" ");
			BufferedImage image = ImageIO.read(png.toFile());
			// The probe is the panel centre with integer halves: a blit at x 10, y 20 of width 176
			// and height 166 gives cx 10 + 88 = 98 and cy 20 + 83 = 103.
			int cx = Integer.parseInt(p[2]) + Integer.parseInt(p[4]) / 2, cy = Integer.parseInt(p[3]) + Integer.parseInt(p[5]) / 2;
			// getRGB returns packed ARGB, so the alpha byte is part of this comparison.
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
		// Every pixel is scanned, so the label's exact position does not matter; one pixel of
		// exactly that colour is enough.
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				levelLabel |= image.getRGB(x, y) == -16726941;
		assertTrue(levelLabel, "the level label shows on the main menu");
	}

	@Test
	void theMKeyOpensTheMainMenu() throws Exception {
		HostExample host = new HostExample("Presser");
		// Only the client-side screen is checked here; no server state is asserted.
		host.run("press menu");
		assertInstanceOf(MainMenuScreen.class, host.client.f_91080_);
	}

	@Test
	void aQuestBoardCardMakesItsOfferTheCurrentQuest() throws Exception {
		HostExample host = new HostExample("Quester");
		host.run("open zenmevio:quest_board");
		PlayerVariables v = vars(host.player());
		// Opening the board fills the three offers on the server variables. The second is recorded
		// because click 1 takes the second card, as in takeQuest, where the click index equals the
		// offer index.
		double offer = v.QuestOption2;
		assertNotEquals(0, offer, "opening the board draws offers");
		host.run("click 1");
		// After one tick the chosen offer is the CurrentQuest and the other two offers are zeroed.
		// The client player's variables must show the same quest.
		host.tick(1);
		assertEquals(offer, v.CurrentQuest);
		assertEquals(0, v.QuestOption1);
		assertEquals(0, v.QuestOption3);
		assertEquals(offer, vars(host.client.f_91074_).CurrentQuest);
	}

	/** The quests of ReturnGuestInfoProcedure by number: a kill quest's mob and target, a fetch quest's item and amount. */
	private static final String[] QUEST_THING = {null, "minecraft:slime", "zenmevio:sukunas_finger", "minecraft:oak_log", "minecraft:zombie", "minecraft:skeleton",
			"minecraft:iron_ingot", "minecraft:creeper", "minecraft:copper_ingot", "minecraft:echo_shard", "minecraft:spruce_log"};
	/**
	 * Parallel to QUEST_THING and indexed by quest number, with index 0 unused; quest 3, for
	 * example, asks for 44 oak logs.
	 */
	private static final int[] QUEST_AMOUNT = {0, 20, 1, 44, 30, 24, 22, 22, 26, 6, 23};

	/**
	 * Quests 1, 4, 5 and 7 are the mob entries of QUEST_THING; every other number from 2 to 10
	 * names an item and so is a fetch quest.
	 */
	private static boolean isKillQuest(int quest) {
		return quest == 1 || quest == 4 || quest == 5 || quest == 7;
	}

	/**
	 * The value returned by PlayerUpkeepTest.spawn is put into the attack command as its target,
	 * with 1000 as the second argument.
	 */
	private static void kill(HostExample host, String mob) throws Exception {
		host.run("attack " + PlayerUpkeepTest.spawn(host, mob) + " 1000");
	}

	/** Right-clicks the board at 1 64 1 and takes a card of the wanted kind; while none is offered, takes the first card and does it. */
	private static int takeQuest(HostExample host, boolean kill) throws Exception {
		PlayerVariables v = vars(host.player());
		for (int tries = 0; tries < 10; tries++) {
			host.run("rightclick 1 64 1");
			// The offers are read straight after the right-click and cast to int so they can index
			// QUEST_THING and QUEST_AMOUNT.
			int[] offers = {(int) v.QuestOption1, (int) v.QuestOption2, (int) v.QuestOption3};
			// card is the first matching position, or -1. With kill wanted and offers 3, 5 and 2,
			// isKillQuest gives false, true and false, so card is 1.
			int card = isKillQuest(offers[0]) == kill ? 0 : isKillQuest(offers[1]) == kill ? 1 : isKillQuest(offers[2]) == kill ? 2 : -1;
			// With no match the first card is still taken, because Math.max turns -1 into 0. That
			// quest is then completed so that the next visit rolls new offers.
			host.run("click " + Math.max(card, 0));
			host.tick(1);
			host.run("escape");
			if (card >= 0)
				return offers[card];
			// Reached only when nothing matched, so the first offer is of the other kind. If kill
			// is wanted, that offer is a fetch quest: its whole amount is given and the next
			// right-click at the top of the loop claims it. Otherwise it is a kill quest, and its
			// mob is killed QUEST_AMOUNT times.
			if (kill)
				host.run("give " + QUEST_THING[offers[0]] + " " + QUEST_AMOUNT[offers[0]]);
			else
				for (int i = 0; i < QUEST_AMOUNT[offers[0]]; i++)
					kill(host, QUEST_THING[offers[0]]);
		}
		// After ten visits without a match the test fails; fail is generic, so it can stand as the
		// int result.
		return fail("the board offers no card of that kind");
	}

	@Test
	void killsOfTheQuestsMobCountAndShowUpToItsTargetWhereTheQuestClearsAndTheBoardRollsAgain() throws Exception {
		HostExample host = new HostExample("Hunter");
		host.run("place zenmevio:quest_board_item 1 64 1");
		int quest = takeQuest(host, true);
		PlayerVariables v = vars(host.player());
		// A mob that cannot count: quest 1 is slimes, so a zombie (index 4) is used there, and a
		// slime (index 1) for any other kill quest.
		kill(host, QUEST_THING[quest == 1 ? 4 : 1]);
		assertEquals(0, v.QuestProgression, "another mob does not count");
		// The loop runs from 1 to amount minus 1, one kill short, so the quest is still open for
		// the HUD check. Quest 4 takes 29 zombie kills here, and the 30th below clears it.
		for (int i = 1; i < QUEST_AMOUNT[quest]; i++)
			kill(host, QUEST_THING[quest]);
		assertEquals(QUEST_AMOUNT[quest] - 1, v.QuestProgression);
		// For quest 4 the HUD trace must contain " | 29/30".
		assertTrue(host.run("hud " + dir.resolve("quest.png")).contains(" | " + (QUEST_AMOUNT[quest] - 1) + "/" + QUEST_AMOUNT[quest]), "the HUD shows the count");
		kill(host, QUEST_THING[quest]);
		assertEquals(0, v.CurrentQuest, "the target clears the quest");
		assertEquals(0, v.QuestProgression);
		host.run("rightclick 1 64 1");
		assertTrue(v.QuestOption1 != 0 && v.QuestOption2 != 0 && v.QuestOption3 != 0, "the board rolls three new cards");
	}

	@Test
	void aFetchQuestIsClaimedAtTheBoardOnlyWithItsWholeAmountWhichIsTaken() throws Exception {
		HostExample host = new HostExample("Fetcher");
		ServerPlayer player = host.player();
		host.run("place zenmevio:quest_board_item 1 64 1");
		int quest = takeQuest(host, false);
		PlayerVariables v = vars(player);
		// One short of the amount: for quest 3 that is 43 oak logs, which must neither clear the
		// quest nor be taken.
		host.run("give " + QUEST_THING[quest] + " " + (QUEST_AMOUNT[quest] - 1));
		host.run("rightclick 1 64 1");
		assertEquals(quest, v.CurrentQuest, "one short, the quest stays");
		assertEquals(QUEST_AMOUNT[quest] - 1, player.m_21205_().m_41613_(), "and nothing is taken");
		// The board screen is closed before the next give and right-click.
		host.run("escape");
		host.run("give " + QUEST_THING[quest] + " " + (QUEST_AMOUNT[quest] + 1));
		host.run("rightclick 1 64 1");
		assertEquals(0, v.CurrentQuest, "the quest is claimed");
		// Exactly one item is left after the claim.
		assertEquals(1, player.m_21205_().m_41613_(), "its amount is taken");
		assertTrue(v.QuestOption1 != 0 && v.QuestOption2 != 0 && v.QuestOption3 != 0, "the board rolls three new cards");
	}

	@Test
	void aSettingsButtonSetsTheCombatModeType() throws Exception {
		HostExample host = new HostExample("Settler");
		host.run("open zenmevio:settings");
		// Button numbers differ from the stored values: button 9 stores CombatModeType 3 and
		// button 7 stores 1, which the messages call combat bar types 3 and 2.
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
		// The variables are synced before the menu opens, and click 0 then picks the category from
		// that screen.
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
		// Choosing Innate fills the menu's ability slots with ids 1 and 2 and sets slot 2's
		// description to Infinity.
		assertEquals(1, v.MenuAbilitySlotId1);
		assertEquals(2, v.MenuAbilitySlotId2);
		assertEquals("Infinity", v.AbilityMenuDescribsion2);
		// Button 17 picks the entry with id 2, and button 4 assigns it to key slot 1. After a
		// tick, AbilityNum1 and AbilityChantFlow1 both hold 2, and the client's copy matches.
		host.run("click 17");
		host.run("click 4");
		host.tick(1);
		assertEquals(2, v.AbilityNum1, "Infinity is on key 1");
		assertEquals(2, v.AbilityChantFlow1);
		assertEquals(2, vars(host.client.f_91074_).AbilityNum1);
	}

	@Test
	void aVesselsShrineAbilityShowsItsDescriptionWhenChosen() throws Exception {
		HostExample host = new HostExample("Vessel");
		host.run("run setvessel @s");
		host.run("run setsukunafingers 4 @s");
		host.run("press menu");
		host.run("click 0");
		// Unlike the single-number clicks, this click gives two numbers, 204 and 69. The entry it
		// picks has AbilityToBind 26, and the screen trace must then contain that ability's
		// description.
		host.run("click 204 69");
		assertEquals(26, vars(host.player()).AbilityToBind, "Dismantle");
		assertTrue(host.run("screen " + dir.resolve("vessel.png")).contains("Dismantle\u00A7r: The user sends a ranged"));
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
		// With the second preset active, its slot 2 is AbilityNum9 and its slot 8 is AbilityNum19,
		// while the first preset's AbilityNum2 stays 0.
		assertTrue(v.PresetSwich);
		assertEquals(0, v.AbilityNum2, "the first preset's slot 2 is untouched");
		assertEquals(1, v.AbilityNum9, "slot 2 of the second preset");
		assertEquals(1, v.AbilityNum19, "slot 8 of the second preset");
		host.run("click 18"); // Reversal Red, locked at mastery 15
		host.tick(1);
		// The locked click leaves AbilityToBind at 1, the earlier Lapse Blue choice.
		assertEquals(1, v.AbilityToBind, "a locked entry cannot be chosen");
		host.run("click 23"); // the cross under slot 2
		host.tick(1);
		// The cross clears only slot 2 of the active preset, and slot 8 keeps id 1.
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
		// While BindingVowsUnlocked is false, button 13 leaves the main menu open. The flag is
		// then set on the server variables without a sync, and the next click must open the
		// BindingVowScreen.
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
		// The trader is taken as the first entity in the level other than the player, so no other
		// entity may exist there at this point.
		Entity trader = player.m_9236_().getAllEntities().stream().filter(e -> e != player).findFirst().orElseThrow();
		trader.m_6096_(player, InteractionHand.MAIN_HAND);
		assertEquals("TradeMenuScreen", host.client.f_91080_.getClass().getSimpleName(), "right-clicking the trader opens the trade menu");
		vars(player).TradeOptionID1 = 1; // five jujutsu tokens for a death painting
		vars(player).syncPlayerVariables(player);

		host.run("give zenmevio:jujutsu_token 4");
		host.run("click 0");
		host.tick(1);
		// With four tokens the held stack stays at 4 and no item entity appears in the level.
		assertEquals(4, player.m_21205_().m_41613_(), "four tokens are not enough and none is taken");
		assertEquals(List.of(), drops(player));

		host.run("give zenmevio:jujutsu_token 5");
		host.run("click 0");
		host.tick(1);
		assertTrue(player.m_21205_().m_41619_(), "the five tokens are paid");
		// The reward is found as a dropped item entity in the level, not in the inventory.
		assertEquals(List.of(ZenmevioModItems.DEATH_PAINTING.get()), drops(player));
	}

	/**
	 * Collects the item of each ItemEntity in the player's level in iteration order, keeping
	 * duplicates; an empty list means nothing was dropped.
	 */
	private static List<Object> drops(ServerPlayer player) {
		List<Object> items = new ArrayList<>();
		for (Entity e : player.m_9236_().getAllEntities())
			if (e instanceof ItemEntity item)
				items.add(item.m_32055_().m_41720_());
		return items;
	}
}
