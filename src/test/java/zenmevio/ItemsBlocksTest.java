/*
 * Tests for registry contents, the mod's consumable items and the domain expansion block. Each
 * test builds a HostExample, drives it with text commands through run, and advances time with
 * tick. It then reads the player's variables through vars, either on the server player or, where
 * syncing matters, on the client player reached through host.client. Variables are often written
 * straight into the server copy before an action, so a test can start from a chosen state without
 * playing up to it.
 */
package zenmevio;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import zenmevio.entity.VFXSimpledomainEntity;
import zenmevio.host.HostExample;
import zenmevio.init.ZenmevioModBlockEntities;
import zenmevio.init.ZenmevioModBlocks;
import zenmevio.init.ZenmevioModItems;
import zenmevio.init.ZenmevioModSounds;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class ItemsBlocksTest {
	@Test
	void everyItemBlockBlockEntityAndSoundIdResolvesInItsRegistry() throws Exception {
		// The host itself is discarded; only the side effects of building it matter to the
		// registry lookups below.
		new HostExample("Registry");
		List<String> missing = new ArrayList<>();
		// Each expected number is the count of RegistryObject fields on that holder, so adding or
		// removing a registration means changing the matching number. The missing list is shared
		// by all four calls, so one failing run can name entries from several holders.
		assertEquals(161, unresolved(ZenmevioModItems.class, ForgeRegistries.ITEMS, missing));
		assertEquals(23, unresolved(ZenmevioModBlocks.class, ForgeRegistries.BLOCKS, missing));
		assertEquals(8, unresolved(ZenmevioModBlockEntities.class, ForgeRegistries.BLOCK_ENTITY_TYPES, missing));
		assertEquals(83, unresolved(ZenmevioModSounds.class, ForgeRegistries.SOUND_EVENTS, missing));
		// Reached only when all four counts match; each entry names the holder, the field and the
		// registry id that did not resolve.
		assertEquals(List.of(), missing);
	}

	/**
	 * Returns how many public fields of holder hold a RegistryObject, and appends to missing every
	 * one whose id is absent from registry or maps to some other object. getFields sees only
	 * public fields, and get(null) reads them statically, so a public instance field on the holder
	 * would make this throw.
	 */
	private static int unresolved(Class<?> holder, IForgeRegistry<?> registry, List<String> missing) throws IllegalAccessException {
		int n = 0;
		for (Field field : holder.getFields())
			if (field.get(null) instanceof RegistryObject<?> entry) {
				n++;
				Object value = registry.getValue(entry.getId());
				// The comparison is by identity: the registry must return the very instance the
				// RegistryObject hands out, not merely an equal one.
				if (value == null || value != entry.get())
					missing.add(holder.getSimpleName() + "." + field.getName() + " " + entry.getId());
			}
		return n;
	}

	@Test
	void aVesselEatingSukunasFingerCountsIt() throws Exception {
		HostExample host = new HostExample("Itadori");
		ServerPlayer player = host.player();
		vars(player).Technique = "Vessel";
		host.run("give zenmevio:sukunas_finger 3");
		// Eating takes the 60 ticks the reply reports, so after 59 ticks nothing has been counted
		// and the 60th tick completes it.
		assertTrue(host.run("use").contains("using for 60 ticks"));
		host.tick(59);
		assertEquals(0, vars(player).FingersEaten, "not eaten before its 60 ticks");
		host.tick(1);
		assertEquals(1, vars(player).FingersEaten);
		assertEquals(1, vars(host.client.f_91074_).FingersEaten, "synced to the client");
		// Three fingers were given and one was eaten, leaving 2 in the stack.
		assertEquals(2, player.m_21205_().m_41613_(), "one finger is used up");
		assertTrue(player.shownMessages.contains("1 \u00A74Sukuna's Finger(s)\u00A7r eaten."));
	}

	@Test
	void aFingerIsNotCountedPastTwentyNorForOtherTechniquesWhoArePoisonedInstead() throws Exception {
		HostExample host = new HostExample("Megumi");
		ServerPlayer player = host.player();
		vars(player).Technique = "Ten Shadows";
		// A non-Vessel technique eats through the full 60 ticks without the count rising; it gets
		// the two effects the assertion message calls debuffs instead.
		eat(host, "zenmevio:sukunas_finger", 60);
		assertEquals(0, vars(player).FingersEaten);
		assertTrue(player.m_21023_(MobEffects.f_19614_) && player.m_21023_(MobEffects.f_19604_), "the other technique gets the two debuffs");

		vars(player).Technique = "Vessel";
		// Twenty is the cap: a Vessel already at 20 finishes eating, but the count stays at 20 and
		// the refusal message is shown.
		vars(player).FingersEaten = 20;
		eat(host, "zenmevio:sukunas_finger", 60);
		assertEquals(20, vars(player).FingersEaten);
		assertTrue(player.shownMessages.contains("You can't eat any more \u00A74Sukuna's Fingers\u00A7r."));
	}

	@Test
	void eatenCurseResidueAddsMasteryXpScaledByTheWorldsMultiplier() throws Exception {
		HostExample host = new HostExample("Residue");
		ServerPlayer player = host.player();
		// The multiplier belongs to the world's map variables, not the player, so it applies to
		// every gain computed in that level.
		ZenmevioModVariables.MapVariables.get(player.m_9236_()).MasteryMultiplier = 1000;
		eat(host, "zenmevio:curse_residue", 10);
		PlayerVariables v = vars(player);
		assertScaled(v.xp, 12);
		assertScaled(v.WeaponMasteryXp, 9);
		assertScaled(v.InnateXPReworked, 9);
		assertScaled(v.CEMasteryXp, 9);
		assertScaled(v.MeleeMasteryXp, 9);
		assertEquals(v.xp, vars(host.client.f_91074_).xp);
	}

	private static void assertScaled(double value, int maxRoll) {
		// Accepts only whole multiples of 1000 from 1000 to maxRoll times 1000. For maxRoll 12
		// that means 1000, 2000 and so on up to 12000, so a gain of 0, 500 or 13000 fails.
		assertTrue(value >= 1000 && value <= maxRoll * 1000 && value % 1000 == 0, "a roll of 1.." + maxRoll + " times 1000, got " + value);
	}

	@Test
	void theEvolutionShardTurnsAStrongVesselIntoSoulShrineAndIsUsedUp() throws Exception {
		HostExample host = new HostExample("Evolving");
		ServerPlayer player = host.player();
		PlayerVariables v = vars(player);
		v.Technique = "Vessel";
		v.InnateMastery = 75;
		v.Level = 75;
		v.xp = 40;
		v.AbilityChantFlow1 = 3;
		host.run("give zenmevio:evolution_shard 2");
		host.run("use");
		// v is fetched again so the checks read whatever vars returns after the use, not the
		// reference taken before it.
		v = vars(player);
		assertEquals("Soul Shrine", v.Technique);
		// A Vessel at Level 75 and InnateMastery 75 qualifies; both drop to 50, xp is cleared,
		// xpMaxLevel becomes 55 and the first keybind slot is emptied.
		assertEquals(50, v.Level);
		assertEquals(50, v.InnateMastery);
		assertEquals(0, v.xp);
		assertEquals(55, v.xpMaxLevel);
		assertEquals(0, v.AbilityChantFlow1, "the keybinds are reset");
		assertEquals("Soul Shrine", vars(host.client.f_91074_).Technique);
		// Two shards were given and one is consumed, leaving 1.
		assertEquals(1, player.m_21205_().m_41613_());
		assertTrue(player.shownMessages.contains("\u00A7dYour body responds to the shard."));
	}

	@Test
	void theEvolutionShardDoesNothingForAWeakVesselOrAShrineUser() throws Exception {
		HostExample host = new HostExample("Weak");
		ServerPlayer player = host.player();
		vars(player).Technique = "Vessel";
		vars(player).InnateMastery = 100;
		// Level 74 is one below the 75 that succeeded above, and InnateMastery 100 does not make
		// up for it, so the shard refuses and stays in the stack.
		vars(player).Level = 74;
		host.run("give zenmevio:evolution_shard 2");
		host.run("use");
		assertEquals("Vessel", vars(player).Technique);
		assertEquals(74, vars(player).Level);
		assertEquals(100, vars(player).InnateMastery);
		assertEquals(2, player.m_21205_().m_41613_(), "the shard is kept");
		assertTrue(player.shownMessages.contains("\u00A7dThe Shard does not respond, you are too weak to evolve."));

		vars(player).Technique = "Shrine";
		// A Shrine user at Level 100 is still refused, with a different message that points to
		// another route.
		vars(player).Level = 100;
		host.run("use");
		assertEquals("Shrine", vars(player).Technique);
		assertEquals(2, player.m_21205_().m_41613_());
		assertTrue(player.shownMessages.contains("\u00A7dThere are other uses for this item. Find the Cursed Mummy and begin the trial to evolve."));
	}

	@Test
	void aDomainBlockLiftsAPlayerStandingInItTwoBlocksAbove() throws Exception {
		HostExample host = new HostExample("Trapped");
		host.run("place zenmevio:domain_expansion_block 5 64 5");
		host.run("step 5.5 64 5.5");
		host.tick(1);
		ServerPlayer player = host.player();
		// The block is at 5 64 5 and the player stood at its centre, 5.5 and 5.5. After one tick
		// the player is at x 5 and z 5, the block's own coordinates rather than the centre, and at
		// y 66, two above the block.
		assertEquals(5, player.m_20185_(), 1e-6);
		assertEquals(66, player.m_20186_(), 1e-6);
		assertEquals(5, player.m_20189_(), 1e-6);
	}

	@Test
	void aDomainBlockLiftsOtherEntitiesButNotItsOwnVfxEntity() throws Exception {
		HostExample host = new HostExample("Vfx");
		host.run("place zenmevio:domain_expansion_block 2 64 0");
		// Both entities are spawned two blocks east of the player, where the block was placed, so
		// both start inside it.
		Entity vfx = spawnInBlock(host, "zenmevio:vfx_simpledomain"), other = spawnInBlock(host, "zenmevio:vfx_entity");
		assertInstanceOf(VFXSimpledomainEntity.class, vfx);
		host.tick(1);
		assertEquals(66, other.m_20186_(), 1e-6);
		// The VFX entity stays within half a block of 64 while the other entity is lifted to 66.
		assertEquals(64, vfx.m_20186_(), 0.5, "not lifted");
	}

	/** The host's spawn action: the entity type's spawn at two blocks east of the player. */
	private static Entity spawnInBlock(HostExample host, String type) throws Exception {
		String out = host.run("spawn " + type);
		// The (?s) flag lets the pattern run across line breaks in the reply, and the greedy
		// leading .* makes it capture the last run of digits after a '#'.
		return host.player().m_9236_().m_6815_(Integer.parseInt(out.replaceAll("(?s).*#(\\d+).*", "$1")));
	}

	/** Gives the item, starts eating it and ticks through its use duration. */
	private static void eat(HostExample host, String item, int ticks) throws Exception {
		// The give command names no count, so the host's default count is given; callers pass the
		// item's use duration as ticks, 60 for a finger and 10 for curse residue.
		host.run("give " + item);
		host.run("use");
		host.tick(ticks);
	}
}
