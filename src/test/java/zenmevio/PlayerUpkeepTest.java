/*
 * Tests per-tick player upkeep: cooldown countdowns, cursed energy regeneration, Infinity and
 * shield damage rules, respawn, and logout cleanup. The spawn helper is shared with other test
 * classes and returns an entity id that the host's "hurt" command uses as the attacker. The damage
 * tests read the host's text reply, which reports either "no damage" or "hurt" along with the
 * health afterwards.
 */
package zenmevio;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import zenmevio.host.HostExample;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class PlayerUpkeepTest {
	/** Spawns a mob of the type beside the player and returns its entity id. */
	static int spawn(HostExample host, String type) throws Exception {
		// find takes the first '#' followed by digits in the reply and fails the test if there is
		// none.
		Matcher id = Pattern.compile("#(\\d+)").matcher(host.run("spawn " + type));
		assertTrue(id.find());
		return Integer.parseInt(id.group(1));
	}

	@Test
	void aSlotCooldownCountsDownOncePerSecondToZeroAndStopsThere() throws Exception {
		HostExample host = new HostExample("Waiting");
		ServerPlayer player = host.player();
		vars(player).abilitycooldown1 = 2;
		host.tick(19);
		// A cooldown of 2 stays at 2 for 19 ticks and drops on the 20th; 19 more ticks reach 0,
		// and 60 more leave it at 0, never below.
		assertEquals(2, vars(player).abilitycooldown1);
		host.tick(1);
		assertEquals(1, vars(player).abilitycooldown1);
		host.tick(19);
		assertEquals(0, vars(player).abilitycooldown1);
		host.tick(60);
		assertEquals(0, vars(player).abilitycooldown1);
		assertEquals(0, vars(host.client.f_91074_).abilitycooldown1, "each step is synced to the client");
	}

	@Test
	void sixEyesCountsCooldownsDownEvery15Ticks() throws Exception {
		HostExample host = new HostExample("Eyes");
		ServerPlayer player = host.player();
		vars(player).SixEyes = true;
		vars(player).abilitycooldown3 = 1;
		// With SixEyes the step comes every 15 ticks instead of 20, so 1 is still there after 14
		// ticks and gone after 15.
		host.tick(14);
		assertEquals(1, vars(player).abilitycooldown3);
		host.tick(1);
		assertEquals(0, vars(player).abilitycooldown3);
	}

	@Test
	void cursedEnergyRegeneratesUpToItsMaximumAndStopCursedEnergyRegenHoldsIt() throws Exception {
		HostExample host = new HostExample("Resting");
		ServerPlayer player = host.player();
		PlayerVariables v = vars(player);
		v.CursedEnegryMax = 100;
		v.CursedEnegry = 10;
		host.tick(9);
		// Nine ticks give three regeneration steps of 12: 10 plus 36 is 46, and the client copy
		// shows the same value.
		assertEquals(10 + 3 * 12, v.CursedEnegry, "every third tick, twelve at a time while standing still");
		assertEquals(46, vars(host.client.f_91074_).CursedEnegry);
		host.tick(30);
		// Thirty more ticks would add up to 120 but stop at the maximum of 100.
		assertEquals(100, v.CursedEnegry, "no further than the maximum");

		v.CursedEnegry = 10;
		host.run("effect zenmevio:stop_cursed_energy_regen 100");
		host.tick(30);
		assertEquals(10, v.CursedEnegry);
	}

	@Test
	void infinityStopsAMobsHitOnlyWhileFourCursedEnergyRemain() throws Exception {
		HostExample host = new HostExample("Infinite");
		ServerPlayer player = host.player();
		int mob = spawn(host, "zenmevio:rugby_curse");
		// AbilityToCast 2 is the slot id the innate menu test lists for Infinity.
		vars(player).AbilityToCast = 2;
		vars(player).CursedEnegry = 4;
		// With exactly 4 cursed energy the hit is stopped; at 3.9 the mob's 3 damage lands and
		// health falls from 20 to 17.
		assertEquals("no damage, health 20.0", host.run("hurt minecraft:mob_attack 3 " + mob));
		vars(player).CursedEnegry = 3.9;
		assertEquals("hurt, health 17.0", host.run("hurt minecraft:mob_attack 3 " + mob));
	}

	@Test
	void theWorldCuttingSlashCutsThroughInfinity() throws Exception {
		HostExample host = new HostExample("Cut");
		ServerPlayer player = host.player();
		int slash = spawn(host, "zenmevio:world_cutting_slash_projectile");
		vars(player).AbilityToCast = 2;
		vars(player).CursedEnegry = 100;
		// Even with 100 cursed energy and Infinity up, innate damage from the slash takes 3
		// health.
		assertEquals("hurt, health 17.0", host.run("hurt zenmevio:innate 3 " + slash));
	}

	@Test
	void aRaisedShieldHitByInnateDamageGoesOnCooldownWhileOtherHitsAreBlocked() throws Exception {
		HostExample host = new HostExample("Shielded");
		ServerPlayer player = host.player();
		int mob = spawn(host, "zenmevio:rugby_curse");
		player.m_146922_(-90); // facing the mob, which stands two blocks east
		host.run("give minecraft:shield");
		host.run("use");
		// Five ticks after the use let the shield come up before the first hit.
		host.tick(5);
		assertEquals("no damage, health 20.0", host.run("hurt minecraft:mob_attack 3 " + mob), "the shield blocks an ordinary hit");
		assertFalse(player.m_36335_().m_41519_(Items.f_42740_));

		assertEquals("hurt, health 17.0", host.run("hurt zenmevio:innate 3 " + mob), "innate damage goes through the shield");
		// Innate damage both passes the shield and puts a cooldown on the shield item, and the
		// shield is then lowered.
		assertTrue(player.m_36335_().m_41519_(Items.f_42740_), "and disables it");
		assertTrue(player.m_21211_().m_41619_(), "the shield is lowered");
	}

	@Test
	void aRespawnKeepsThePlayerVariablesButResetsThePerLifeState() throws Exception {
		HostExample host = new HostExample("Reborn");
		ServerPlayer player = host.player();
		PlayerVariables v = vars(player);
		v.Technique = "LimitLess";
		v.InnateMastery = 15;
		v.CursedEnegry = 50;
		v.Level = 10;
		v.DomainExpansionBool = true;
		host.run("respawn");
		ServerPlayer reborn = host.player();
		assertNotSame(player, reborn);
		assertEquals("LimitLess", vars(reborn).Technique);
		assertEquals(15, vars(reborn).InnateMastery);
		assertEquals(50, vars(reborn).CursedEnegry);
		assertEquals("LimitLess", vars(host.client.f_91074_).Technique, "the client is told");
		assertFalse(vars(reborn).DomainExpansionBool, "a domain does not outlive its caster");
		// Level 10 gives a maximum of 20 plus 0.6 times 10, which is 26.
		assertEquals(26, reborn.m_21233_(), 1e-4, "max health 20 + 0.6 per Level");
		host.tick(5);
		assertEquals(26, reborn.m_21223_(), 1e-4, "healed to the new maximum");
	}

	@Test
	void rikaIsRemovedWhenHerOwnerLogsOut() throws Exception {
		HostExample host = new HostExample("Yuta");
		ServerPlayer player = host.player();
		int rika = spawn(host, "zenmevio:rika");
		// Rika's UUID is stored on the owner so that logout can find her and remove her.
		vars(player).RikaUUID = player.m_9236_().m_6815_(rika).m_20149_();
		host.run("logout");
		assertNull(player.m_9236_().m_6815_(rika));
	}
}
