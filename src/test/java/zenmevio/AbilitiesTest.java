/*
 * Drives a host player through ability casts on the server and checks what each cast leaves
 * behind: spawned effect entities, cursed energy, cooldowns, damage and movement. Each test builds
 * its player with fighter, which sets the variables a cast reads and freezes energy regeneration.
 * It then presses a key through HostExample.run and reads the results back with vars, on the
 * server player and in one test on the client player as well.
 */
package zenmevio;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import zenmevio.entity.VFXDivineFlameHit1Entity;
import zenmevio.entity.VFXLapseBlueSimpleEntity;
import zenmevio.entity.VFXMaxBlueEntity;
import zenmevio.host.HostExample;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class AbilitiesTest {
	/** A player in combat mode on the first preset, with the given ability in key slot 1 and
	 * cursed energy held where it is (stop_cursed_energy_regen), so each change is the cast's. */
	private static ServerPlayer fighter(HostExample host, String technique, double slot1, double output, double cursedEnergy) throws Exception {
		ServerPlayer player = host.player();
		PlayerVariables v = vars(player);
		v.Technique = technique;
		v.CombatMode = true;
		v.CombatModeType = 0;
		v.AbilityNum1 = slot1;
		v.Output = output;
		// The cap of 500 is why the Maximum Output test raises the maximum itself before starting
		// with 1000 energy.
		v.CursedEnegryMax = 500;
		v.CursedEnegry = cursedEnergy;
		v.syncPlayerVariables(player);
		host.run("effect zenmevio:stop_cursed_energy_regen 1000");
		return player;
	}

	private static int orbs(ServerPlayer player) {
		// Counts Lapse Blue orbs near the player, whoever cast them; no test spawns orbs any other
		// way, so the count is the presses' own.
		return player.m_9236_().m_6443_(VFXLapseBlueSimpleEntity.class, player.m_20191_().m_82400_(32), e -> true).size();
	}

	@Test
	void lapseBlueOnSlotOneSpawnsItsOrbSpendsEnergyAndCoolsDown() throws Exception {
		HostExample host = new HostExample("Blue");
		ServerPlayer player = fighter(host, "LimitLess", 1, 40, 100);
		host.run("press ability_1");
		assertEquals(1, orbs(player), "one Lapse Blue orb");
		// With Output 40 the cast costs 40 / 2 + 10 = 30, so 70 of the 100 remain.
		assertEquals(100 - (40 / 2 + 10), vars(player).CursedEnegry, "costs Output / 2 + 10");
		assertEquals(12, vars(player).abilitycooldown1);
		assertEquals(12, vars(host.client.f_91074_).abilitycooldown1, "the client sees the cooldown");
		assertEquals(0, vars(player).AbilityToCast, "the release ends the hold");

		// A second press while abilitycooldown1 is still 12 must neither spawn nor charge, so
		// energy stays at 70.
		host.run("press ability_1");
		assertEquals(1, orbs(player), "no second orb during the cooldown");
		assertEquals(70, vars(player).CursedEnegry);
		assertEquals(12, vars(player).abilitycooldown1);
	}

	@Test
	void maximumOutputLapseBlueRaisesTheBigBlueWhichEndsItsLifeAlsoWithItsCasterAway() throws Exception {
		HostExample host = new HostExample("Gojo");
		ServerPlayer player = fighter(host, "LimitLess", 1, 40, 1000);
		// fighter capped the maximum at 500; raising it to 1000 lets the starting 1000 energy
		// stand before MaximumOutput is switched on.
		vars(player).CursedEnegryMax = 1000;
		vars(player).MaximumOutput = true;
		vars(player).syncPlayerVariables(player);
		Level level = player.m_9236_();
		host.run("press ability_1 1000");
		assertEquals(1, level.getAllEntities().stream().filter(VFXMaxBlueEntity.class::isInstance).count());
		// The caster leaves before the blue's life ends, and 240 ticks later the entity must be
		// gone even so.
		host.run("logout");
		host.tick(240);
		assertEquals(0, level.getAllEntities().stream().filter(VFXMaxBlueEntity.class::isInstance).count());
	}

	@Test
	void lapseBlueIsRefusedWhenItWouldLeaveLessThanOneCursedEnergy() throws Exception {
		HostExample host = new HostExample("Drained");
		// Here the cost of 30 would leave 30 - 30 = 0, below one, so nothing spawns, nothing is
		// charged and no cooldown starts.
		ServerPlayer player = fighter(host, "LimitLess", 1, 40, 30);
		host.run("press ability_1");
		assertEquals(0, orbs(player));
		assertEquals(30, vars(player).CursedEnegry);
		assertEquals(0, vars(player).abilitycooldown1);
	}

	@Test
	void heavyBlowPunchesTheMobInTheCrosshairWithoutSpendingCursedEnergy() throws Exception {
		HostExample host = new HostExample("Puncher");
		ServerPlayer player = fighter(host, "", 8, 0, 100);
		host.run("spawn zenmevio:rugby_curse");
		// The spawned curse is the only living entity in range besides the player, so the first
		// match is the mob; the player then turns to face it so the blow lands.
		LivingEntity mob = (LivingEntity) player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(4), e -> e != player).get(0);
		player.m_7618_(EntityAnchorArgument.Anchor.EYES, mob.m_20299_(1));
		float health = mob.m_21223_();
		host.run("press ability_1");
		PlayerVariables v = vars(player);
		// The damage is read against MeleeDamageBoost after the cast, with a tolerance of 1e-4 for
		// float health.
		assertEquals(health - (v.MeleeDamageBoost + 6), mob.m_21223_(), 1e-4, "MeleeDamageBoost + 6 normal damage");
		assertTrue(mob.m_20184_().f_82479_ > 0, "knocked back along the look");
		assertTrue(player.m_21023_(ZenmevioModMobEffects.SHAKE.get()), "the caster's screen shakes");
		assertEquals(10, v.abilitycooldown1);
		assertEquals(100, v.CursedEnegry, "melee moves cost no cursed energy");
		// Melee mastery XP is only bounded between 1 and 2, not pinned to one value.
		assertTrue(v.MeleeMasteryXp >= 1 && v.MeleeMasteryXp <= 2);
	}

	private static LivingEntity mobInFront(HostExample host, ServerPlayer player) throws Exception {
		String out = host.run("spawn zenmevio:rugby_curse");
		// Takes the digits after the last '#' in the spawn output (greedy .* skips earlier ones),
		// so "... #42" gives entity 42, which is then looked up by that number.
		LivingEntity mob = (LivingEntity) player.m_9236_().m_6815_(Integer.parseInt(out.replaceAll(".*#(\\d+).*", "$1")));
		player.m_7618_(EntityAnchorArgument.Anchor.EYES, mob.m_20299_(1));
		return mob;
	}

	@Test
	void theShrinesHeldCleaveDivineFlameAndCleaveRushHitTheMobInFront() throws Exception {
		HostExample host = new HostExample("Shrine");
		ServerPlayer player = fighter(host, "Shrine", 27, 0, 500);
		PlayerVariables v = vars(player);
		v.AbilityNum2 = 29;
		v.AbilityNum3 = 30;
		v.Chant = true;
		v.Focus = 1;
		v.WorldSlashNum = 1; // a chanted Spiderweb came first
		LivingEntity mob = mobInFront(host, player);
		// The earlier Cleave cost is eight held ticks at four each, 8 * 4 = 32, leaving 468 of
		// 500.
		host.run("press ability_1 400");
		assertTrue(mob.m_21223_() < 10, "Cleave cut the mob in front");
		assertEquals(500 - 8 * 4, v.CursedEnegry, "4 cursed energy a tick held");
		assertEquals(2, v.WorldSlashNum, "a chanted Cleave readies the World Cutting Slash");
		assertEquals(15, v.abilitycooldown1);

		// A fresh mob is spawned in front before each move, since the one before may already be
		// dead or hurt.
		mob = mobInFront(host, player);
		host.run("press ability_2 1500");
		assertEquals(40, v.abilitycooldown2, "the drawn flame was released");
		// The cooldown shows the flame was released; its hit and effect entity are checked only
		// after five more ticks.
		host.tick(5);
		assertTrue(mob.m_21223_() < 10, "the divine flame hit the mob");
		assertEquals(1, player.m_9236_().m_6443_(VFXDivineFlameHit1Entity.class, player.m_20191_().m_82400_(16), e -> true).size());

		mob = mobInFront(host, player);
		// The coordinate before the rush; a change of more than 2 in it counts as being carried
		// forward.
		double startX = player.m_20185_();
		host.run("press ability_3 300");
		assertTrue(player.m_20185_() - startX > 2, "Cleave Rush carried the player forward");
		assertTrue(mob.m_21223_() < 10, "and cut the mob in the way");
		assertEquals(15, v.abilitycooldown3);
	}

	@Test
	void theSecondPresetCastsFromAbilityNum8AndCoolsDownSlot8() throws Exception {
		HostExample host = new HostExample("Preset");
		// Slot 1 holds 0, so an orb can only come from AbilityNum8 once PresetSwich selects the
		// second preset.
		ServerPlayer player = fighter(host, "LimitLess", 0, 40, 100);
		vars(player).PresetSwich = true;
		vars(player).AbilityNum8 = 1;
		vars(player).syncPlayerVariables(player);
		host.run("press ability_1");
		assertEquals(1, orbs(player));
		assertEquals(12, vars(player).abilitycooldown8);
		assertEquals(0, vars(player).abilitycooldown1);
	}

	@Test
	void noAbilityIsCastOutsideCombatMode() throws Exception {
		HostExample host = new HostExample("Calm");
		ServerPlayer player = fighter(host, "LimitLess", 1, 40, 100);
		// Combat mode is turned off after fighter set it, so the press must spawn nothing and
		// leave energy at 100.
		vars(player).CombatMode = false;
		vars(player).syncPlayerVariables(player);
		host.run("press ability_1");
		assertEquals(0, orbs(player));
		assertEquals(100, vars(player).CursedEnegry);
	}
}
