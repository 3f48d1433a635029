package zenmevio;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import zenmevio.host.HostExample;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

/** HUD overlays, screen shake, player rendering and animations, hearts, boss bar, jackpot reels, domain variant picker and armour on the client. */
class HudAndRenderingTest {
	/**
	 * 149 means a 480-wide screen: 240 - 91. The trailing space keeps 149 from matching a longer
	 * number.
	 */
	private static final String COOLDOWN = "blit zenmevio:textures/screens/abilitycooldown.png 149 "; // slot 1, at w / 2 - 91

	private static List<String> hud(HostExample host) {
		return host.client.renderFrame(0, 0).gui().drawn;
	}

	private static List<String> world(HostExample host) {
		return host.client.renderFrame(0, 0).world();
	}

	private static boolean any(List<String> drawn, String part) {
		return drawn.stream().anyMatch(d -> d.contains(part));
	}

	private static void sync(ServerPlayer player) {
		vars(player).syncPlayerVariables(player);
	}

	// The combat HUD. Catches the bar not drawn in combat mode (or drawn outside it), a
	// cooldown overlay or count that is missing while the cooldown runs or stays after it ends.
	@Test
	void inCombatModeTheAbilityBarShowsASlotsCooldownOnlyWhileItLasts() throws Exception {
		HostExample host = new HostExample("Cooling");
		ServerPlayer player = host.player();
		vars(player).abilitycooldown1 = 2;
		sync(player);
		assertFalse(any(hud(host), "craftkaisenbar.png"), "no bar outside combat mode");
		host.run("press combat_mode");
		List<String> drawn = hud(host);
		assertTrue(any(drawn, "craftkaisenbar.png"), drawn.toString());
		assertTrue(any(drawn, COOLDOWN), drawn.toString());
		// The count is drawn two digits wide, one pixel right of the slot's overlay.
		assertTrue(drawn.stream().anyMatch(d -> d.matches("text 150 -?\\d+ 02")), drawn.toString());
		host.tick(25);
		// A cooldown of 2 shows 01 after 25 ticks and is 0 after 45.
		assertTrue(hud(host).stream().anyMatch(d -> d.matches("text 150 -?\\d+ 01")), "one step later the count is 01");
		host.tick(20);
		assertEquals(0, vars(host.client.f_91074_).abilitycooldown1);
		drawn = hud(host);
		assertFalse(any(drawn, COOLDOWN), drawn.toString());
		assertFalse(drawn.stream().anyMatch(d -> d.matches("text 150 -?\\d+ \\d+")), drawn.toString());
	}

	// The quick-ability bar (slots 8-11, QuickAbilityBarOverlay). Catches the quick bar drawn
	// with QuickUseBar off, or a quick slot's cooldown missing while it runs or left after it ends.
	@Test
	void withTheQuickUseBarOnAQuickSlotShowsItsCooldownOnlyWhileItLasts() throws Exception {
		// 240 - 49 = 191.
		String quickCooldown = "blit zenmevio:textures/screens/abilitycooldown.png 191 "; // slot 8, at w / 2 - 49
		HostExample host = new HostExample("Quick");
		ServerPlayer player = host.player();
		vars(player).abilitycooldown15 = 2;
		sync(player);
		host.run("press combat_mode");
		List<String> drawn = hud(host);
		assertTrue(any(drawn, "craftkaisenbar.png"), drawn.toString());
		// QuickUseBar is off for a new player, so neither the quick bar nor its cooldown is drawn.
		assertFalse(any(drawn, "abilities.png 191 ") || any(drawn, quickCooldown), "no quick bar while QuickUseBar is off: " + drawn);
		host.run("open zenmevio:settings");
		// Button 8 of the settings screen turns QuickUseBar on.
		host.run("click 8");
		// Closing the screen lets the HUD be drawn again.
		host.client.m_91152_(null);
		drawn = hud(host);
		assertTrue(any(drawn, quickCooldown), drawn.toString());
		assertTrue(drawn.stream().anyMatch(d -> d.matches("text 192 -?\\d+ 02")), drawn.toString());
		host.tick(45);
		drawn = hud(host);
		assertTrue(any(drawn, "abilities.png 191 "), "the quick bar stays: " + drawn);
		assertFalse(any(drawn, quickCooldown), drawn.toString());
		assertFalse(drawn.stream().anyMatch(d -> d.matches("text 192 -?\\d+ \\d+")), drawn.toString());
	}

	// Hidden vanilla HUD (DisableHealth, DisableFood). Catches bars hidden outside
	// combat mode, not hidden in it, or hidden for the other bar types (which draw no hearts of their own).
	@Test
	void theVanillaHealthAndFoodBarsAreCancelledOnlyInCombatModeType0() throws Exception {
		HostExample host = new HostExample("Bars");
		List<String> drawn = hud(host);
		assertTrue(drawn.contains("vanilla minecraft:player_health") && drawn.contains("vanilla minecraft:food_level"), drawn.toString());
		host.run("press combat_mode");
		assertTrue(vars(host.client.f_91074_).CombatMode);
		drawn = hud(host);
		assertFalse(drawn.contains("vanilla minecraft:player_health"), drawn.toString());
		assertFalse(drawn.contains("vanilla minecraft:food_level"), drawn.toString());
		assertTrue(drawn.contains("vanilla minecraft:hotbar"), "only those two are cancelled");
		ServerPlayer player = host.player();
		// CombatModeType 2 brings the vanilla bars back, even in combat mode.
		vars(player).CombatModeType = 2;
		sync(player);
		drawn = hud(host);
		assertTrue(drawn.contains("vanilla minecraft:player_health") && drawn.contains("vanilla minecraft:food_level"), drawn.toString());
	}

	// The black-flash overlay. Catches frames drawn when the flash is off, the wrong
	// frame drawn, or several frames at once.
	@Test
	void theBlackFlashOverlayDrawsOnlyTheCurrentFrameWhileTheFlashLasts() throws Exception {
		HostExample host = new HostExample("Flash");
		ServerPlayer player = host.player();
		vars(player).BlackFlashScreenNum = 2;
		sync(player);
		// BlackFlashBool gates the overlay; the frame number alone draws nothing.
		assertFalse(any(hud(host), "screens/blackflash"), "the frame number alone draws nothing");
		vars(player).BlackFlashBool = true;
		sync(player);
		List<String> frames = hud(host).stream().filter(d -> d.contains("screens/blackflash")).toList();
		// Only frame 2 is drawn, and it covers the whole 480 by 270 screen.
		assertEquals(List.of("blit zenmevio:textures/screens/blackflash2.png 0 0 480 270"), frames);
		vars(player).BlackFlashBool = false;
		sync(player);
		assertFalse(any(hud(host), "screens/blackflash"));
	}

	// ScreenShake. The server gives the shake effect, as the abilities do; its tick on
	// the player's client starts the shake. Catches a camera that does not move, or keeps shaking.
	@Test
	void aShakeEffectMovesTheCameraAndDiesAway() throws Exception {
		HostExample host = new HostExample("Shaken");
		float yaw = host.client.f_91074_.m_146908_(), pitch = host.client.f_91074_.m_146909_();
		// Before any shake the camera is at the player's yaw and pitch, with a roll of 0.
		assertArrayEquals(new float[] {yaw, pitch, 0}, host.client.renderFrame(0, 0).cameraAngles());
		host.run("effect zenmevio:shake 10");
		host.tick(2);
		float[] shaken = host.client.renderFrame(0, 0).cameraAngles();
		assertFalse(shaken[0] == yaw && shaken[1] == pitch && shaken[2] == 0, "the camera moves while the effect lasts");
		// 2 + 15 = 17 ticks, well past the effect's 10.
		host.tick(15);
		assertArrayEquals(new float[] {yaw, pitch, 0}, host.client.renderFrame(0, 0).cameraAngles(), "the shake has died away");
	}

	// The combat HUD's hearts. Catches a heart slot drawn with another slot's health
	// check: at 70% health the first seven of the ten hearts are filled.
	@Test
	void atSeventyPercentHealthTheCombatHudFillsSevenHearts() throws Exception {
		HostExample host = new HostExample("Hearts");
		host.run("press combat_mode");
		// 6 damage from 20 leaves 14, which is 70%, so 7 of the ten hearts are filled.
		host.run("hurt minecraft:generic 6");
		host.tick(1);
		List<String> hearts = hud(host).stream().filter(d -> d.startsWith("blit zenmevio:textures/screens/heart.png ")).toList();
		assertEquals(7, hearts.size(), hearts.toString());
	}

	// The Shrine Spirit's boss bar (its boss event, drawn by BossbarRender). Catches the
	// bar missing, the boss under another name, or a fill that does not follow the boss's health.
	@Test
	void aSpawnedShrineSpiritShowsItsOwnBossBarFilledToItsHealth() throws Exception {
		HostExample host = new HostExample("Challenger");
		String out = host.run("spawn zenmevio:shrine_spirit");
		// The boss event needs a few ticks to reach the client.
		host.tick(5);
		List<String> drawn = hud(host);
		assertTrue(drawn.contains("blit zenmevio:textures/screens/shrinebossempty.png 149 12 189 35"), drawn.toString());
		assertTrue(drawn.contains("blit zenmevio:textures/screens/shrineboss.png 149 12 189 35"), "full health, full bar: " + drawn);
		assertTrue(any(drawn, " §4S§c§4h§cr§4i§cn§4e §cS§4p§ci§cr§4i§ct"), drawn.toString());
		host.run("attack " + out.replaceAll("(?s).*?#(\\d+).*", "$1") + " 4");
		host.tick(1);
		drawn = hud(host);
		// 6 of 10 health fills 60% of the 189-wide bar: 113.4, drawn as 113.
		assertTrue(drawn.contains("blit zenmevio:textures/screens/shrineboss.png 149 12 113 35"), "6 of 10 health: " + drawn);
	}

	// The jackpot reels (JackpotOverlay). Catches the reels drawn without the gamble's
	// effect or left after it, or a reel showing another reel's number.
	@Test
	void idleDeathGamblesReelsShowEachReelsNumberWhileTheGambleLasts() throws Exception {
		HostExample host = new HostExample("Reels");
		TechniquesTest.fighter(host, "PrivatePureLoveTrain", 43);
		assertFalse(any(hud(host), "jackpotreel.png"));
		host.run("press ability_1");
		// Checked 1, 31, 61 and 91 ticks in. Each time the text must match the reel numbers the
		// client holds then.
		for (int ticks : new int[] {1, 30, 30, 30}) {
			host.tick(ticks);
			PlayerVariables v = vars(host.client.f_91074_);
			List<String> reels = hud(host).stream().filter(d -> d.contains("jackpotreel.png") || d.matches("text \\d+ 83 \\d")).toList();
			// The reels stand 26 apart. Each number is drawn 8 right of its reel and 8 below the
			// reel's top.
			assertEquals(List.of("blit zenmevio:textures/screens/jackpotreel.png 204 75 20 24", "blit zenmevio:textures/screens/jackpotreel.png 230 75 20 24",
					"blit zenmevio:textures/screens/jackpotreel.png 256 75 20 24", "text 212 83 " + (int) v.JackpotNum1, "text 238 83 " + (int) v.JackpotNum2,
					"text 264 83 " + (int) v.JackpotNum3), reels);
		}
		host.tick(500);
		assertFalse(any(hud(host), "jackpotreel.png"), "the gamble is over");
	}

	// The domain variant picker (DomainVarientOverlay). Catches the picker missing
	// while the window is open or left after it closes, or the frame not on the variant each press picks.
	@Test
	void theDomainVariantPickerMarksTheVariantEachPressPicksUntilTheWindowCloses() throws Exception {
		HostExample host = new HostExample("Picker");
		TechniquesTest.fighter(host, "Calamitous Shrine", 100);
		host.run("press ability_1");
		// Three variants 24 apart. The fourth press wraps back to the first at 204.
		for (int x : new int[] {204, 228, 252, 204}) {
			List<String> drawn = hud(host);
			assertTrue(drawn.contains("blit zenmevio:textures/screens/domainvarientcalamitousshrine.png 204 165 72 24"), drawn.toString());
			assertEquals(List.of("blit zenmevio:textures/screens/domainvarientselected.png " + x + " 165 24 24"), drawn.stream().filter(d -> d.contains("domainvarientselected")).toList());
			host.run("press ability_1");
		}
		host.tick(40);
		assertFalse(any(hud(host), "domainvarient"), "the window has closed");
	}

	// The Six Eyes layer (MainRendererProcedure). Catches the eyes missing for a
	// Six Eyes player or drawn for one without.
	@Test
	void aPlayerWithSixEyesHasTheEyesLayerDrawnAndOneWithoutDoesNot() throws Exception {
		HostExample host = new HostExample("Eyes");
		ServerPlayer player = host.player();
		// Eye type 1 is why the texture checked is sixeyetype1.
		assertEquals(1, vars(player).eyetype, "a first join picks eye type 1");
		assertFalse(any(world(host), "sixeyetype"));
		vars(player).SixEyes = true;
		sync(player);
		List<String> drawn = world(host);
		assertTrue(any(drawn, "part head into entity_solid zenmevio:textures/entities/sixeyetype1.png"), drawn.toString());
	}

	// The Mechamaru form (MainRendererProcedure for the body, RenderArmEvent handlers
	// for the first-person arm). Catches the normal body or arm still drawn, or the Mechamaru one missing.
	@Test
	void inTheMechamaruFormTheMechamaruBodyAndArmAreDrawnInsteadOfThePlayers() throws Exception {
		HostExample host = new HostExample("Mecha");
		assertTrue(any(world(host), "steve.png"), "the normal body and arm first");
		ServerPlayer player = host.player();
		vars(player).InMechamaruForm = true;
		sync(player);
		List<String> drawn = world(host);
		assertFalse(any(drawn, "steve.png"), drawn.toString());
		assertTrue(any(drawn, "zenmevio:textures/entities/mechamaru.png"), drawn.toString());
		assertTrue(any(drawn, "into entity_translucent zenmevio:textures/entities/mechamaru.png"), "the first-person Mechamaru arm: " + drawn);
	}

	// A jujutsu chestplate hides the player's second layer (Armor2ndLayerTurnOffProcedure).
	// Catches the worn chestplate not reaching the client, or the body still drawn under it.
	@Test
	void aWornJujutsuChestplateHidesThePlayersBodyArmsAndLegs() throws Exception {
		HostExample host = new HostExample("Sorcerer");
		host.run("give zenmevio:jujutsu_sorcerer_armor_chestplate");
		host.run("use");
		host.tick(1);
		List<String> drawn = world(host);
		// The head is still drawn; only the body, arms and legs are hidden.
		assertTrue(any(drawn, "part head into entity_solid minecraft:textures/entity/player/wide/steve.png"), drawn.toString());
		assertFalse(any(drawn, "part body into entity_solid minecraft:textures/entity/player/wide/steve.png"), drawn.toString());
		assertFalse(any(drawn, "part left_leg into entity_solid minecraft:textures/entity/player/wide/steve.png"), drawn.toString());
	}

	// Animations played by name. RCT (ability 17), held on the server, sends "rct" to
	// the clients; catches a message not registered or not handled, a wrong layer id, or a missing
	// animation file (which leaves the layer playing nothing).
	@Test
	void anAnimationSentByAProcedureIsTheOneThePlayersStackHoldsOnItsClient() throws Exception {
		HostExample host = new HostExample("Healer");
		ServerPlayer player = host.player();
		PlayerVariables v = vars(player);
		// 50 cursed energy and ability 17 queued, so RCT starts on the next tick.
		v.CursedEnegry = 50;
		v.AbilityToCast = 17;
		host.tick(1);
		assertTrue(vars(player).RCT, "RCT has started");
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(host.client.f_91074_).get(new ResourceLocation("zenmevio", "player_animation"));
		assertNotNull(layer);
		KeyframeAnimationPlayer playing = assertInstanceOf(KeyframeAnimationPlayer.class, layer.getAnimation());
		// Data is null when the animation file is missing, which leaves the layer playing nothing.
		assertNotNull(playing.getData(), "assets/zenmevio/player_animation/rct.json is shipped");
		assertEquals("rct", playing.getData().name);
		assertTrue(PlayerAnimationAccess.getPlayerAnimLayer(host.client.f_91074_).isActive());
	}
}
