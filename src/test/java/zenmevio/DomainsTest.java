/*
 * Drives the mod's domain, veil and clash mechanics through a HostExample that runs a server and
 * its client together. Each test builds a fresh host with one named player and writes cursed
 * energy, ability slots or flags straight into the player variables. It then issues text commands
 * with run, advances time with tick, and asserts block layouts, entity counts near the origin,
 * persistent-data flags and effects. Tests that build shells first snapshot the area with a
 * "blocks N" command and compare it again at the end to show every block is restored.
 */
package zenmevio;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import zenmevio.entity.DomainClashingEntityEntity;
import zenmevio.entity.DomainExpansionEntityEntity;
import zenmevio.entity.VeilEntityEntity;
import zenmevio.host.HostExample;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModMobEffects;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class DomainsTest {
	/** The custom-domain command: id, music, floor, wall, cursed energy drained each cycle. */
	private static String open(String id, String block) {
		// Leaves out the leading "run", so callers add "run " for the host or hand the string to
		// the server's dispatcher as another player; open("shrine", "x") gives
		// customdomainexpansioncall shrine "zenmevio:unlimitedvoidost" "x" "x" 0.
		return "customdomainexpansioncall " + id + " \"zenmevio:unlimitedvoidost\" \"" + block + "\" \"" + block + "\" 0";
	}

	private static final String UNLIMITED_VOID = open("unlimitedvoid", "zenmevio:unlimited_void_block");

	/** Enough cursed energy to keep a domain (an owner needs more than 50 after each payment). */
	private static void charge(Player player) {
		// Both values are set, far above the 50 an owner must keep, so the domain survives the
		// long tick runs in these tests.
		vars(player).CursedEnegryMax = 1000;
		vars(player).CursedEnegry = 1000;
	}

	/** A second player on the server, logged in without a client. */
	private static ServerPlayer login(HostExample host, String name, double x, double z) {
		// The UUID is derived from the name alone, so a given name always maps to the same UUID
		// and two different names give two different players.
		ServerPlayer player = new ServerPlayer(host.server, host.server.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
		player.m_6034_(x, 64, z);
		// This is the login the doc comment describes; the Connection has no client end, so only
		// this player's server-side state is observed.
		host.server.m_6846_().m_11261_(new Connection(), player);
		return player;
	}

	private static Block block(Level level, int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	private static <T extends Entity> List<T> near(Level level, Class<T> type) {
		// The box reaches 60 blocks from the origin on x and z, past the 40-block step the tests
		// take, so an empty result means the entity is gone rather than out of range.
		return level.m_6443_(type, new AABB(-60, 0, -60, 60, 128, 60), e -> true);
	}

	/** Ticks until the block under the player at (0, 64, 0) is no longer air, at most 200 ticks. */
	private static void untilLaidOut(HostExample host, Level level) {
		// Stops at the first non-air block or after 200 ticks and never fails on its own; a shell
		// that never appears is caught by the assertions that follow.
		for (int i = 0; i < 200 && level.m_8055_(new BlockPos(0, 63, 0)).m_60795_(); i++)
			host.tick(1);
	}

	@Test
	void anOpenedDomainOfAnyIdBuildsItsShellOfItsFloorAndWallAroundThePlayerAndRestoresTheBlocksWhenItEnds() throws Exception {
		HostExample host = new HostExample("Gojo");
		ServerPlayer player = host.player();
		Level level = player.m_9236_();
		// Grass is placed before the snapshot so the test can see it covered by the floor and
		// later put back.
		level.m_46597_(new BlockPos(3, 63, 0), Blocks.f_50034_.m_49966_());
		String before = host.run("blocks 21");
		charge(player);
		// An unknown id, "madeup", shows that the shell comes from the floor and wall arguments
		// rather than from a known domain.
		host.run("run customdomainexpansioncall madeup \"zenmevio:unlimitedvoidost\" \"zenmevio:domain_expansion_floor\" \"zenmevio:domain_expansion_block\" 0");
		untilLaidOut(host, level);
		// The first floor block only starts the layout; 60 more ticks let the rest of the shell
		// finish before it is checked.
		host.tick(60);
		Block floor = ZenmevioModBlocks.DOMAIN_EXPANSION_FLOOR.get(), wall = ZenmevioModBlocks.DOMAIN_EXPANSION_BLOCK.get();
		assertEquals(floor, block(level, 0, 63, 0), "floor under the player");
		assertEquals(floor, block(level, 3, 63, 0), "the grass is covered");
		// Shell geometry around the player at (0, 64, 0): floor reaches y 60 at 19 blocks aside,
		// wall stands at 19 aside at y 66, and the roof sits 20 above at y 84.
		assertEquals(floor, block(level, 19, 60, 0), "floor, 19 aside");
		assertEquals(wall, block(level, 19, 66, 0), "wall, 19 aside");
		assertEquals(wall, block(level, 0, 84, 0), "roof, 20 above");
		assertEquals(ZenmevioModBlocks.DOMAIN_EXPANSION_AIR.get(), block(level, 0, 70, 0), "hollow inside");

		// Walking out of it ends the domain.
		host.run("step 40 64 0");
		// One tick after stepping to x 40, well outside the 19-block shell, is enough for the
		// domain to end.
		host.tick(1);
		assertTrue(near(level, DomainExpansionEntityEntity.class).isEmpty());
		host.run("step 0 64 0");
		assertEquals(Blocks.f_50034_, block(level, 3, 63, 0));
		// Equality with the earlier snapshot proves the domain restored every block in the
		// 21-block area.
		assertEquals(before, host.run("blocks 21"));
	}

	@Test
	void twoDomainsOpenedCloseTogetherClashAndTheTickDecidesTheOwner() throws Exception {
		HostExample host = new HostExample("Gojo");
		ServerPlayer first = host.player();
		// At x 10 the second player stands inside the first player's shell, which is what turns
		// its cast into a clash.
		ServerPlayer second = login(host, "Sukuna", 10, 0);
		Level level = first.m_9236_();
		charge(first);
		charge(second);
		host.run("run " + UNLIMITED_VOID);
		host.tick(5);
		// The second cast is dispatched from the second player's own command source, without the
		// "run" prefix.
		host.server.m_129892_().m_230957_(second.m_20203_(), open("shrine", "zenmevio:domain_expansion_block"));

		List<DomainExpansionEntityEntity> domains = near(level, DomainExpansionEntityEntity.class);
		assertEquals(1, domains.size(), "the second opens no domain of its own");
		Entity domain = domains.get(0);
		assertEquals(1, near(level, DomainClashingEntityEntity.class).size());
		// The clash flag must be set on the domain and on both players.
		for (Entity e : new Entity[] {domain, first, second})
			assertTrue(e.getPersistentData().m_128471_("DomainClashing"), e + " is clashing");

		// Both stay and pay; after 16 cycles of 20 ticks the clash ends. Both have DomainDamage 1:
		// on a tie the one farther from the domain takes it.
		host.tick(420);
		assertFalse(domain.m_213877_());
		assertFalse(domain.getPersistentData().m_128471_("DomainClashing"));
		assertEquals(second.m_20149_(), domain.getPersistentData().m_128461_("CurrentDomainOwner"));
		assertTrue(near(level, DomainClashingEntityEntity.class).isEmpty());
		assertFalse(first.getPersistentData().m_128471_("DomainClashing"));
		assertFalse(second.getPersistentData().m_128471_("DomainClashing"), "nor is the winner");
		assertTrue(first.m_21023_(ZenmevioModMobEffects.BURNOUT.get()), "the loser burns out");
	}

	/**
	 * Index 0 is a placeholder so KEYS[n] matches DomainClashButtonToClick n: 1 W, 2 A, 3 S, 4 D.
	 */
	private static final int[] KEYS = {0, GLFW.GLFW_KEY_W, GLFW.GLFW_KEY_A, GLFW.GLFW_KEY_S, GLFW.GLFW_KEY_D};

	private static void press(HostExample host, int key) {
		// Posts a press and then a release on the client event bus, followed by one tick so the
		// result reaches the server variables.
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, GLFW.GLFW_PRESS, 0));
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, GLFW.GLFW_RELEASE, 0));
		host.tick(1);
	}

	@Test
	void inTheMiniGameThePromptedKeyScoresAnyOtherCostsAndExpiryEndsIt() throws Exception {
		HostExample host = new HostExample("Clasher");
		ServerPlayer player = host.player();
		press(host, GLFW.GLFW_KEY_W);
		assertEquals(0, vars(player).DomainClashScore, "no game, no score");

		host.run("effect zenmevio:domain_clash_mini_game 60");
		host.tick(1);
		// The first tick under the effect starts the score at 1.
		assertEquals(1, vars(player).DomainClashScore);
		for (int key = 1; key <= 4; key++) {
			vars(player).DomainClashButtonToClick = key;
			press(host, KEYS[key]);
		}
		// 1 plus one point for each of the four prompted keys gives 5.
		assertEquals(5, vars(player).DomainClashScore, "W, A, S and D each score 1 when prompted");
		vars(player).DomainClashButtonToClick = 1;
		press(host, GLFW.GLFW_KEY_D);
		// A key other than the prompted one takes 2: 5 - 2 = 3.
		assertEquals(3, vars(player).DomainClashScore, "another key costs 2");
		assertEquals(3, vars(host.client.f_91074_).DomainClashScore);

		// 60 ticks outlast the effect, so the game is over when the keys are pressed next.
		host.tick(60);
		assertEquals(0, vars(player).DomainClashButtonToClick, "the prompt is cleared");
		for (int key = 1; key <= 4; key++)
			press(host, KEYS[key]);
		assertEquals(3, vars(player).DomainClashScore, "keys count no more");
	}

	@Test
	void theClashEffectsRecordTheClashWhenTheyExpireAndTheSecondClearsTheWins() throws Exception {
		HostExample host = new HostExample("Duelist");
		ServerPlayer player = host.player();
		// Both flags are set beforehand, so the test can check which ones each effect's expiry
		// changes.
		player.getPersistentData().m_128379_("input", true);
		player.getPersistentData().m_128379_("clashwin2", true);
		host.run("effect zenmevio:clash_1 2");
		// Three ticks let the two-unit effect run out before its expiry changes are read.
		host.tick(3);
		assertTrue(player.getPersistentData().m_128471_("clash"));
		assertFalse(player.getPersistentData().m_128471_("input"));
		assertTrue(player.getPersistentData().m_128471_("clashwin2"));
		host.run("effect zenmevio:clash_2 2");
		host.tick(3);
		assertFalse(player.getPersistentData().m_128471_("clashwin2"));
	}

	@Test
	void aDomainStandsInItsOwnShellUntilItsOwnerOpensItAgainOrCannotPayAndEveryBlockComesBack() throws Exception {
		HostExample host = new HostExample("Yuta");
		ServerPlayer player = host.player();
		Level level = player.m_9236_();
		// At (20, 64, 20) the board is about 28.3 blocks from the origin: inside the 26-block
		// snapshot cube but outside a 25-block sphere.
		host.run("place zenmevio:quest_board_item 20 64 20");
		String before = host.run("blocks 26");
		charge(player);
		String love = "run " + open("authenticmutuallove", "zenmevio:mutual_love_domain_wall");
		host.run(love);
		untilLaidOut(host, level);
		assertNotNull(level.m_7702_(new BlockPos(20, 64, 20)), "a block in the cube's corner, outside the sphere, keeps its block entity");
		host.tick(600);
		// The roof of the domain's own sphere stands at 64 + 25 = 89.
		assertEquals(ZenmevioModBlocks.MUTUAL_LOVE_DOMAIN_WALL.get(), block(level, 0, 89, 0), "its own sphere, 25 high, while the domain stands");
		host.run(love);
		host.tick(1);
		assertTrue(near(level, DomainExpansionEntityEntity.class).isEmpty(), "the owner's second cast closes it");
		assertTrue(player.m_21023_(ZenmevioModMobEffects.BURNOUT.get()));
		assertEquals(before, host.run("blocks 26"), "and every block comes back");

		host.run(love);
		untilLaidOut(host, level);
		// 40 is at or below the 50 an owner must keep, so the next payment 20 ticks later ends the
		// domain.
		vars(player).CursedEnegry = 40;
		host.tick(20);
		assertTrue(near(level, DomainExpansionEntityEntity.class).isEmpty(), "50 or less left: the domain ends at its next cycle");
		assertEquals(before, host.run("blocks 26"), "nothing is left after a second cast");
	}

	@Test
	void theVeilFromItsKeyRaisesTheBlockDomeRefusesPearlsInsideAndGoesWhenWalkedOutOfOrPressedAgain() throws Exception {
		HostExample host = new HostExample("Veiler");
		ServerPlayer player = host.player();
		Level level = player.m_9236_();
		vars(player).CombatMode = true;
		// Ability slot 19 is the veil; combat mode must be on for the key to cast it.
		vars(player).AbilityNum1 = 19;
		charge(player);
		host.run("press ability_1");
		assertEquals(1, near(level, VeilEntityEntity.class).size());
		// The dome has radius 34 around the player: 34 aside at y 64, and 64 + 34 = 98 above.
		assertEquals(ZenmevioModBlocks.VEIL_BLOCK.get(), block(level, 34, 64, 0), "the dome, 34 aside");
		assertEquals(ZenmevioModBlocks.VEIL_BLOCK.get(), block(level, 0, 98, 0), "and 34 above");
		assertTrue(player.m_21023_(ZenmevioModMobEffects.IN_VEIL.get()));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42584_));
		assertTrue(host.run("use").startsWith("cancelled"), "no ender pearl inside");

		// At x 40 the player is outside the 34-block dome.
		host.run("step 40 64 0");
		host.tick(2);
		assertTrue(near(level, VeilEntityEntity.class).isEmpty(), "walking out takes the veil and its entity down");
		assertEquals(Blocks.f_50016_, block(level, 34, 64, 0));
		host.tick(60);
		host.run("press ability_1");
		// The new dome is centred on the player's new spot at x 40, so its edge lies at 40 + 34 =
		// 74.
		assertEquals(ZenmevioModBlocks.VEIL_BLOCK.get(), block(level, 74, 64, 0), "the next press raises a new dome");

		host.tick(60);
		host.run("press ability_1");
		assertTrue(near(level, VeilEntityEntity.class).isEmpty());
		assertEquals(Blocks.f_50016_, block(level, 74, 64, 0), "pressed again, the dome goes with the veil");
		host.tick(20);
		assertFalse(player.m_21023_(ZenmevioModMobEffects.IN_VEIL.get()));
	}

	@Test
	void aSecondPressInLimitLesssVariantWindowPicksTheFullDomain() throws Exception {
		HostExample host = new HostExample("Satoru");
		ServerPlayer player = host.player();
		vars(player).Technique = "LimitLess";
		vars(player).CombatMode = true;
		vars(player).AbilityNum1 = 6;
		charge(player);
		host.run("press ability_1");
		// The second press comes five ticks after the first, inside the variant window, and
		// selects variant 1.
		host.tick(5);
		host.run("press ability_1");
		assertEquals(1, vars(player).DomainVarientNumber);
		// Forty ticks later the chosen variant has opened the domain.
		host.tick(40);
		assertEquals(1, near(player.m_9236_(), DomainExpansionEntityEntity.class).size(), "variant 1 opens the domain");
	}
}
