/*
 * Exercises technique abilities: fighter sets up the player, then ability keys are pressed through
 * HostExample and ticks are advanced. Each test then inspects nearby entities, mob effects,
 * persistent-data flags or the player's variables. fighter is used by every test and near by most,
 * and abilities are chosen by the numeric ids placed in the key slots.
 */
package zenmevio;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import org.junit.jupiter.api.Test;
import zenmevio.entity.DomainExpansionEntityEntity;
import zenmevio.entity.JacobsLadderEntity;
import zenmevio.entity.ShinjukuShowdownGojoaEntity;
import zenmevio.entity.UltimateMechamaruEntity;
import zenmevio.entity.VFXBlackFlashEntity;
import zenmevio.host.HostExample;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class TechniquesTest {
	/** A player of the technique in combat mode with abilities in key slots 1, 2, 3 and 500 cursed energy. */
	static ServerPlayer fighter(HostExample host, String technique, double... slots) {
		ServerPlayer player = host.player();
		PlayerVariables v = vars(player);
		v.Technique = technique;
		v.CombatMode = true;
		v.AbilityNum1 = slots[0];
		// Slots 2 and 3 default to 0 when fewer ids are given; slots[0] is always read, so calling
		// with no ids throws.
		v.AbilityNum2 = slots.length > 1 ? slots[1] : 0;
		v.AbilityNum3 = slots.length > 2 ? slots[2] : 0;
		v.CursedEnegryMax = 500;
		v.CursedEnegry = 500;
		v.syncPlayerVariables(player);
		return player;
	}

	/**
	 * Returns every entity of the type inside the player's box after m_82400_(32). The predicate
	 * accepts all, so the player is included whenever the type allows it, which is why callers
	 * asking for Entity filter it out.
	 */
	private static <T extends Entity> List<T> near(ServerPlayer player, Class<T> type) {
		return player.m_9236_().m_6443_(type, player.m_20191_().m_82400_(32), e -> true);
	}

	@Test
	void idleDeathGamblesDomainStartsTheJackpotRollAndSpinsTheReels() throws Exception {
		HostExample host = new HostExample("Gambler");
		ServerPlayer player = fighter(host, "PrivatePureLoveTrain", 43);
		host.run("press ability_1");
		// Right after the press, the domain entity's persistent data must hold StartRollingJackpot
		// as true, and the player must carry IDLE_DEATH_GAMBLE.
		assertTrue(near(player, DomainExpansionEntityEntity.class).get(0).getPersistentData().m_128471_("StartRollingJackpot"));
		assertTrue(player.m_21023_(ZenmevioModMobEffects.IDLE_DEATH_GAMBLE.get()));
		double reel3 = vars(player).JackpotNum3;
		// Within six ticks JackpotNum3 must differ from the value recorded before.
		host.tick(6);
		assertNotEquals(reel3, vars(player).JackpotNum3, "the third reel spins");
	}

	@Test
	void aBlackFlashLastsForTheFlowReversalRedChainThatUsesItAndGoesOnItsOwnOtherwise() throws Exception {
		HostExample host = new HostExample("Flasher");
		ServerPlayer player = fighter(host, "LimitLess", 16, 3);
		vars(player).Focus = 2;
		host.run("spawn zenmevio:rugby_curse");
		host.run("step 2.5 64 -2");
		host.run("press ability_1");
		assertEquals(1, near(player, VFXBlackFlashEntity.class).size(), "a flash on the mob in front");
		// With nothing using it, the flash entity is still present 100 ticks later.
		host.tick(100);
		assertEquals(1, near(player, VFXBlackFlashEntity.class).size(), "still there 100 ticks on");
		// Flow is set on the server variables only. With it set, ability_2 (id 3) pressed with
		// argument 1000, followed by three ticks, must remove the flash.
		vars(player).Flow = true;
		host.run("press ability_2 1000");
		host.tick(3);
		assertTrue(near(player, VFXBlackFlashEntity.class).isEmpty(), "the Flow Reversal Red's chain used it");
		// Second round: a new mob, Flow off and 200 ticks waited first. This flash must then
		// disappear within 200 ticks without any other ability.
		vars(player).Flow = false;
		host.run("spawn zenmevio:rugby_curse");
		host.run("step 4.5 64 -4");
		host.tick(200);
		host.run("press ability_1");
		assertEquals(1, near(player, VFXBlackFlashEntity.class).size());
		host.tick(200);
		assertTrue(near(player, VFXBlackFlashEntity.class).isEmpty(), "gone with the black flash effect");
	}

	@Test
	void followUpPunchTeleportsBehindTheLastMobThePlayerHit() throws Exception {
		HostExample host = new HostExample("Follower");
		ServerPlayer player = fighter(host, "", 11);
		host.run("spawn zenmevio:rugby_curse");
		Entity mob = near(player, Entity.class).stream().filter(e -> e != player).findFirst().orElseThrow();
		host.run("attack " + mob.m_19879_());
		// The hit stores the mob's m_20149_ value in LastEntityHit; teleporting away then makes
		// the ability's movement measurable.
		assertEquals(mob.m_20149_(), vars(player).LastEntityHit);
		host.run("tp 12 64 12");
		host.run("press ability_1");
		// Ending within 2 of the mob counts as arriving, and cooldown slot 1 is then 15.
		assertTrue(player.m_20270_(mob) < 2, "the player stands by the mob, at " + player.m_20182_());
		assertEquals(15, vars(player).abilitycooldown1);
	}

	@Test
	void rikasDownslamOnATechniqueUserLetsCopyCastTheCopiedAbility() throws Exception {
		HostExample host = new HostExample("Copier");
		ServerPlayer player = fighter(host, "Cursed Partners", 51, 52, 53);
		host.run("press ability_1");
		host.run("spawn zenmevio:shinjuku_showdown_gojoa");
		Entity gojo = near(player, ShinjukuShowdownGojoaEntity.class).get(0);
		// The ability_2 press is retried every 170 ticks, at most 12 times, until CopyId is
		// nonzero. The spawned entity must then be the RikaTargetUUID, and the copied id must be
		// 1, 3 or 4.
		for (int i = 0; i < 12 && vars(player).CopyId == 0; i++) {
			host.run("press ability_2");
			host.tick(170);
		}
		assertEquals(gojo.m_20149_(), vars(player).RikaTargetUUID);
		assertTrue(List.of(1.0, 3.0, 4.0).contains(vars(player).CopyId), "a LimitLess ability is copied: " + vars(player).CopyId);
		host.run("press ability_3");
		assertEquals(0, vars(player).CopyId, "casting the copy uses it up");
	}

	@Test
	void maximumOutputJacobsLadderRisesOnTheBlockLookedAtAndLookingAtOnlyAirCostsNothing() throws Exception {
		HostExample host = new HostExample("Climber");
		ServerPlayer player = fighter(host, "Cursed Partners", 56);
		vars(player).MaximumOutput = true;
		vars(player).CursedEnegryMax = 1500;
		vars(player).CursedEnegry = 1500;
		vars(player).syncPlayerVariables(player);
		// With only air in view, the press leaves all 1500 energy and spawns no ladder.
		host.run("press ability_1");
		assertEquals(1500, vars(player).CursedEnegry);
		assertTrue(near(player, JacobsLadderEntity.class).isEmpty());
		// Placing a block at 0 65 6 gives the press a target. It then costs exactly 1000 energy,
		// leaving 500, and creates one JacobsLadderEntity.
		host.run("place zenmevio:quest_board_item 0 65 6");
		host.run("press ability_1");
		assertEquals(500, vars(player).CursedEnegry);
		assertEquals(1, near(player, JacobsLadderEntity.class).size());
	}

	@Test
	void theMechamaruItemOnABlockGivesATamedMechamaruThatTransferSwapsWith() throws Exception {
		HostExample host = new HostExample("Puppeteer");
		ServerPlayer player = fighter(host, "Puppet Manipulation", 44);
		host.run("place zenmevio:idle_death_gamble_block 5 63 5");
		host.run("give zenmevio:mechamaru_item");
		host.run("rightclick 5 63 5");
		UltimateMechamaruEntity mech = near(player, UltimateMechamaruEntity.class).get(0);
		assertTrue(((TamableAnimal) mech).m_21830_(player));
		assertEquals(mech.m_20149_(), vars(player).MechamaruUUID);
		assertTrue(player.m_21205_().m_41619_(), "the item is used up");
		// Ten ticks after ability_1 (id 44), the player is in mechamaru form at x 5.5, the middle
		// of block column 5 where the item was used.
		host.run("press ability_1");
		host.tick(10);
		assertTrue(vars(player).InMechamaruForm);
		assertEquals(5.5, player.m_20185_(), 1e-6);
	}

	@Test
	void idleSoulPunchStopsWhenItsKeyIsReleased() throws Exception {
		HostExample host = new HostExample("Soul");
		ServerPlayer player = fighter(host, "Idle Transfiguration", 111);
		// No ticks follow the press; by then IdleSoulPunchStart must be false and cooldown slot 1
		// must hold 14.
		host.run("press ability_1 300");
		assertFalse(player.getPersistentData().m_128471_("IdleSoulPunchStart"));
		assertEquals(14, vars(player).abilitycooldown1);
	}
}
