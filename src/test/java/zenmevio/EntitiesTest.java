/*
 * Exercises the mod's registered entities through the same in-process host: registration with
 * renderers, projectile hits, a tick-driven entity and its client copy, and the mastery rewards a
 * kill grants. Entities are created with the host's "spawn" command, whose output carries the new
 * entity's id after a '#', and are then looked up on the server level by that id. Reward tests
 * first set MasteryMultiplier to 1 in the map variables, so the asserted ranges follow from the
 * base grants alone.
 */
package zenmevio;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import zenmevio.entity.LavaHandEntity;
import zenmevio.host.HostExample;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables.MapVariables;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class EntitiesTest {
	/** Runs the host's spawn action and returns the server's entity it names. */
	private static Entity spawn(HostExample host, String id) throws Exception {
		String out = host.run("spawn " + id);
		// Takes the first '#' followed by digits, so output containing "#42" yields entity 42; if
		// nothing matches, the assertion fails and shows the whole output.
		Matcher m = Pattern.compile("#(\\d+)").matcher(out);
		assertTrue(m.find(), out);
		return host.player().m_9236_().m_6815_(Integer.parseInt(m.group(1)));
	}

	private static void assertBetween(double low, double high, double value, String what) {
		// Both bounds are inclusive.
		assertTrue(value >= low && value <= high, what + " = " + value + ", expected " + low + ".." + high);
	}

	@Test
	void everyModEntityTypeIsRegisteredWithARenderer() throws Exception {
		HostExample host = new HostExample("Viewer");
		List<String> types = new ArrayList<>(), unrendered = new ArrayList<>();
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
			// Only entity types in the zenmevio namespace are counted.
			if (!key.m_135827_().equals("zenmevio"))
				continue;
			types.add(key.toString());
			Entity entity = type.m_20615_(host.client.f_91073_);
			// A type counts as unrendered if it cannot be created in the client level or if no
			// renderer is found for the created entity.
			if (entity == null || host.client.m_91290_().m_114382_(entity) == null)
				unrendered.add(key.toString());
		}
		// Pins the number of mod entity types, so adding or removing a type means updating this
		// count.
		assertEquals(187, types.size());
		assertEquals(List.of(), unrendered);
	}

	@Test
	void aPachinkoBallShotAtAMobHitsItAndRunsItsHitProcedure() throws Exception {
		HostExample host = new HostExample("Shooter");
		ServerPlayer player = host.player();
		// With InnateDamageBoost at 3, the hit procedure should set DamageValue to 3 + 2 = 5.
		vars(player).InnateDamageBoost = 3;
		LivingEntity target = (LivingEntity) spawn(host, "zenmevio:yuji_itadori");
		host.run("tp -8 64 0");
		AbstractArrow ball = (AbstractArrow) spawn(host, "zenmevio:pachinko_ball");
		// The player is made the ball's owner, so the hit procedure credits the shooter's
		// variables.
		ball.m_5602_(player);
		ball.m_6034_(ball.m_20185_(), 65, ball.m_20189_());
		// Fired along +x at speed 2.5 from y 65 toward the target near the origin, so it arrives
		// well within 5 ticks.
		ball.m_6686_(1, 0, 0, 2.5f, 0);
		host.tick(5);
		assertTrue(target.m_21023_(ZenmevioModMobEffects.MOVEMENT_STUN.get()), "the hit stuns the target");
		assertEquals(5, vars(player).DamageValue, "the shooter's DamageValue becomes InnateDamageBoost + 2");
		assertTrue(target.m_21223_() < target.m_21233_());
		assertTrue(ball.m_213877_(), "the ball is gone after the hit");
	}

	@Test
	void aPachinkoBallThatSticksInTheGroundIsDiscarded() throws Exception {
		HostExample host = new HostExample("Misser");
		// A solid block is placed for the downward-shot ball to lodge in.
		host.run("place zenmevio:domain_expansion_block 2 62 0");
		AbstractArrow ball = (AbstractArrow) spawn(host, "zenmevio:pachinko_ball");
		ball.m_5602_(host.player());
		ball.m_6686_(0, -1, 0, 1, 0);
		host.tick(3);
		assertTrue(ball.m_213877_(), "a ball in the ground is removed, not left stuck");
		// The ball must also be gone from the server level's id lookup, not just flagged as
		// removed.
		assertNull(host.player().m_9236_().m_6815_(ball.m_19879_()));
	}

	@Test
	void aLavaHandRunsItsTickProcedureEachTickAndItsClientCopyFollows() throws Exception {
		HostExample host = new HostExample("Palm");
		LavaHandEntity hand = (LavaHandEntity) spawn(host, "zenmevio:lava_hand");
		double y0 = hand.m_20186_();
		host.tick(1);
		Entity copy = host.client.f_91073_.m_6815_(hand.m_19879_());
		assertInstanceOf(LavaHandEntity.class, copy, "the client keeps a copy of the spawned entity");
		// numtick counts ticks from 1, and ypos is set to 0.5 on the first tick.
		assertEquals(1, hand.getPersistentData().m_128459_("numtick"));
		assertEquals(0.5, hand.getPersistentData().m_128459_("ypos"));
		host.tick(5);
		assertEquals(6, hand.getPersistentData().m_128459_("numtick"));
		assertEquals(y0, hand.m_20186_(), "no lift before the seventh tick");
		host.tick(1);
		// The lift happens on tick 7 (1 + 5 + 1) and raises the hand by exactly 20.
		assertEquals(y0 + 20, hand.m_20186_(), "the seventh tick lifts the hand 20 blocks");
		assertEquals(hand.m_20186_(), copy.m_20186_(), "the client copy is where the server's entity is");
		// 7 + 17 = 24 ticks so far; the next tick is the 25th and ends the hand.
		host.tick(17);
		assertFalse(hand.m_213877_(), "still there after 24 ticks");
		host.tick(1);
		assertTrue(hand.m_213877_(), "the 25th tick ends the hand");
		// One more tick is needed for the removal to reach the client.
		host.tick(1);
		assertNull(host.client.f_91073_.m_6815_(hand.m_19879_()), "the client copy goes with it");
	}

	@Test
	void anNpcKilledByAPlayerRunsItsDeathProcedureAndRewardsThatPlayer() throws Exception {
		HostExample host = new HostExample("Slayer");
		ServerPlayer player = host.player();
		MapVariables.get(player.m_9236_()).MasteryMultiplier = 1;
		Entity npc = spawn(host, "zenmevio:yuji_itadori");
		// An attack of 100 kills the NPC, and the host reports its remaining health as 0.0.
		assertTrue(host.run("attack " + npc.m_19879_() + " 100").contains("health 0.0"));
		PlayerVariables v = vars(player);
		// NPCEntityDiesProcedure: 9 to 9 + 10 / 2 in each of five pools; OnEntityDeathMProcedure
		// (empty hand): 5 to 12 more in melee and innate.
		assertBetween(9, 14, v.xp, "xp");
		assertBetween(9, 14, v.CEMasteryXp, "CEMasteryXp");
		assertBetween(9, 14, v.WeaponMasteryXp, "WeaponMasteryXp");
		assertBetween(14, 26, v.MeleeMasteryXp, "MeleeMasteryXp");
		assertBetween(14, 26, v.InnateXPReworked, "InnateXPReworked");
		assertEquals(v.xp, vars(host.client.f_91074_).xp, "the reward is synced to the client");
	}

	@Test
	void whatAKillGivesDependsOnTheHandTheVictimAndThePetsOwner() throws Exception {
		HostExample host = new HostExample("Hunter");
		ServerPlayer player = host.player();
		MapVariables.get(player.m_9236_()).MasteryMultiplier = 1;

		// A sword in hand turns the melee grant into weapon mastery; a curse has no NPC reward.
		host.run("give zenmevio:naginata");
		// With the naginata in hand the kill grant goes to weapon mastery instead of melee, and a
		// curse adds nothing to xp.
		host.run("attack " + spawn(host, "zenmevio:elephant_curse").m_19879_() + " 100");
		assertBetween(5, 12, vars(player).WeaponMasteryXp, "WeaponMasteryXp");
		assertEquals(0, vars(player).MeleeMasteryXp);
		assertBetween(5, 12, vars(player).InnateXPReworked, "InnateXPReworked");
		assertEquals(0, vars(player).xp);

		// An Ultimate Mechamaru's death never grants mastery.
		double innate = vars(player).InnateXPReworked;
		host.run("attack " + spawn(host, "zenmevio:ultimate_mechamaru").m_19879_() + " 100");
		assertEquals(innate, vars(player).InnateXPReworked);

		// A tamed pet's kill is credited to its owner.
		TamableAnimal rika = (TamableAnimal) spawn(host, "zenmevio:rika");
		rika.m_21828_(player);
		LivingEntity npc = (LivingEntity) spawn(host, "zenmevio:shrine_spirit");
		// Damage is applied directly with a mob_attack source whose attacker is the tamed pet, so
		// the kill is credited through the pet rather than to the player.
		npc.m_6469_(new DamageSource(RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft:mob_attack"))), rika), 100);
		assertTrue(npc.m_21224_());
		assertBetween(9, 14, vars(player).xp, "xp from the pet's kill");
		// Adds the NPC grant (9 to 14) and the kill grant (5 to 12) to the recorded innate value.
		assertBetween(innate + 9 + 5, innate + 14 + 12, vars(player).InnateXPReworked, "InnateXPReworked");
	}
}
