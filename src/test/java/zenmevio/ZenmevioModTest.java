/*
 * Tests the player variables' life cycle: defaults on login, sync from server to client, survival
 * across an NBT save and load, delayed server work, and one menu procedure. Server and client each
 * hold their own PlayerVariables, read through vars. Values written on the server reach the client
 * only when syncPlayerVariables is called or when a procedure syncs as part of its work.
 */
package zenmevio;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import zenmevio.host.HostExample;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;
import zenmevio.procedures.GoToInnateProcedure;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class ZenmevioModTest {
	@Test
	void aPlayerWhoLogsInHasDefaultVariablesOnBothSides() throws Exception {
		HostExample host = new HostExample("Fresh");
		PlayerVariables server = vars(host.player()), client = vars(host.client.f_91074_);
		assertNotNull(server);
		assertNotNull(client);
		// The two sides hold separate objects, so a server write is invisible to the client until
		// a sync.
		assertNotSame(server, client);
		assertEquals("", server.Technique);
		assertEquals(0, server.InnateMastery);
		assertFalse(client.CombatMode);
		assertTrue(server.NotFirstTimeJoining, "the login handler has run");
		// The colour is compared with a string made of two quote characters, and a first join must
		// replace it.
		assertNotEquals("\"\"", server.CursedEnergyColour, "a first join picks a colour");
		assertEquals(server.CursedEnergyColour, client.CursedEnergyColour);
	}

	@Test
	void aValueSetOnTheServerReachesTheClientOnSyncAndSurvivesNbt() throws Exception {
		HostExample host = new HostExample("Synced");
		ServerPlayer player = host.player();
		vars(player).Technique = "LimitLess";
		vars(player).InnateMastery = 15;
		vars(player).RCTUnlocked = true;
		assertEquals("", vars(host.client.f_91074_).Technique, "nothing reaches the client before a sync");
		vars(player).syncPlayerVariables(player);
		assertEquals("LimitLess", vars(host.client.f_91074_).Technique);
		assertEquals(15, vars(host.client.f_91074_).InnateMastery);
		assertTrue(vars(host.client.f_91074_).RCTUnlocked);

		// The saved tag is loaded into a fresh player built with the same profile; the three
		// values must come back from the tag alone.
		CompoundTag saved = player.m_20240_(new CompoundTag());
		ServerPlayer loaded = new ServerPlayer(host.server, host.server.m_129783_(), player.m_36316_());
		loaded.m_20258_(saved);
		assertEquals("LimitLess", vars(loaded).Technique);
		assertEquals(15, vars(loaded).InnateMastery);
		assertTrue(vars(loaded).RCTUnlocked);
	}

	@Test
	void queuedServerWorkRunsAfterItsTickCountAndNotBefore() throws Exception {
		HostExample host = new HostExample("Waiting");
		int[] runs = {0};
		// Work queued for 3 ticks has not run after 2, runs on the 3rd, and does not run again
		// over the next 5.
		ZenmevioMod.queueServerWork(3, () -> runs[0]++);
		host.tick(2);
		assertEquals(0, runs[0]);
		host.tick(1);
		assertEquals(1, runs[0]);
		host.tick(5);
		assertEquals(1, runs[0]);
	}

	@Test
	void theInnateMenuListsLimitLessAbilitiesByMastery() throws Exception {
		HostExample host = new HostExample("Gojo");
		ServerPlayer player = host.player();
		vars(player).Technique = "LimitLess";
		vars(player).InnateMastery = 15;
		vars(player).RCTUnlocked = false;
		// The procedure is called directly with the server level and player instead of through a
		// menu press.
		GoToInnateProcedure.execute(player.m_9236_(), player);
		PlayerVariables v = vars(player);
		assertEquals("Innate", v.Menu);
		assertEquals("Infinity", v.AbilityMenuDescribsion2);
		assertEquals(2, v.MenuAbilitySlotId2);
		// At mastery 15 and without the reverse curse technique, slot 3 shows Reversal Red as
		// locked, with its mastery 35 and technique requirements in the text.
		assertEquals("§cReversal Red§r | Requires Mastery 35 And §2Reverse Curse Technique!", v.AbilityMenuDescribsion3);
		assertEquals(7, v.MenuAbilitySlotId3);
		assertTrue(v.InnateMenuOpened);
		assertEquals("Infinity", vars(host.client.f_91074_).AbilityMenuDescribsion2, "each write is synced to the client");
	}
}
