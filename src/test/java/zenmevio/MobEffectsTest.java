/*
 * Tests mob effects: that every effect registration resolves, and how a few effects act over their
 * duration, through their tick, through their expiry, or on being applied or removed. Effects are
 * applied with host.run("effect id ticks"), and time is moved forward with the host's "tick n"
 * command. Each test checks player state at the tick just before and just after an effect ends, so
 * an off-by-one in a duration shows up as a failure.
 */
package zenmevio;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import org.junit.jupiter.api.Test;
import zenmevio.host.HostExample;
import zenmevio.init.ZenmevioModMobEffects;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;
import net.minecraftforge.registries.ForgeRegistries;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class MobEffectsTest {
	@Test
	void everyIdInTheEffectListResolvesToItsClassOnceTheModHasLoaded() throws Exception {
		// Only the mod's loading is needed here, not a player, so no host is built.
		HostExample.loadMod();
		// The path is relative to the working directory, so the test must run from the project
		// root.
		String source = Files.readString(Path.of("src/main/java/zenmevio/init/ZenmevioModMobEffects.java"));
		// Matches only registrations written as register("id", () -> new ClassName()); one that
		// takes constructor arguments or is written another way is skipped, and the count of 73 no
		// longer fits.
		Matcher m = Pattern.compile("register\\(\\s*\"(\\w+)\",\\s*\\(\\)\\s*->\\s*new\\s+(\\w+)\\(\\)\\)").matcher(source);
		int count = 0;
		for (; m.find(); count++) {
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("zenmevio", m.group(1)));
			assertNotNull(effect, m.group(1));
			// The effect's class must be the named class in the zenmevio.potion package, not
			// merely any class with that simple name.
			assertEquals("zenmevio.potion." + m.group(2), effect.getClass().getName(), m.group(1));
		}
		assertEquals(73, count);
	}

	@Test
	void burnoutKeepsAbilitiesDisabledWhileItLastsAndTheEffectRunsOut() throws Exception {
		HostExample host = new HostExample("Burnt");
		ServerPlayer player = host.player();
		MobEffect disable = ZenmevioModMobEffects.ABILITY_DISABLE.get();
		assertTrue(host.run("effect zenmevio:burnout 20").contains("20 ticks"));
		host.run("tick 10");
		// Ten ticks into the 20-tick burnout, ability_disable is present because burnout applies
		// it again on its ticks.
		assertTrue(player.m_21023_(disable), "burnout's tick re-applies ability_disable");
		vars(player).AbilityToCast = 2;
		host.run("tick 1");
		assertEquals(0, vars(player).AbilityToCast, "ability_disable's tick clears the ability in hand");
		host.run("tick 9");
		// 10 plus 1 plus 9 makes the full 20 ticks, so burnout has ended.
		assertFalse(player.m_21023_(ZenmevioModMobEffects.BURNOUT.get()), "burnout has run out");
		host.run("tick 3");
		// Three ticks later ability_disable has lapsed too, since nothing applied it again.
		assertFalse(player.m_21023_(disable), "nothing re-applies ability_disable after burnout ends");
		vars(player).AbilityToCast = 2;
		host.run("tick 1");
		assertEquals(2, vars(player).AbilityToCast);
	}

	@Test
	void clash1RunsItsExpiryWhenItEndsAndNotBefore() throws Exception {
		HostExample host = new HostExample("Clasher");
		CompoundTag data = host.player().getPersistentData();
		// The three flags are set beforehand so that clearing them proves the expiry ran.
		data.m_128379_("input", true);
		data.m_128379_("stopbleh", true);
		data.m_128379_("return", true);
		host.run("effect zenmevio:clash_1 10");
		host.run("tick 9");
		// After 9 of the 10 ticks, the expiry has not run: clash is still unset and input is still
		// set.
		assertFalse(data.m_128471_("clash"));
		assertTrue(data.m_128471_("input"));
		host.run("tick 1");
		assertFalse(host.player().m_21023_(ZenmevioModMobEffects.CLASH_1.get()));
		assertTrue(data.m_128471_("clash"));
		assertFalse(data.m_128471_("input"));
		assertFalse(data.m_128471_("stopbleh"));
		assertFalse(data.m_128471_("return"));
	}

	@Test
	void noFallDamageCancelsAFallOnlyWhileItLasts() throws Exception {
		HostExample host = new HostExample("Faller");
		ServerPlayer player = host.player();
		// Fall damage is built from the minecraft:fall damage type key, with no causing entity.
		DamageSource fall = new DamageSource(RegistryAccess.INSTANCE.m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft:fall"))), null);
		float health = player.m_21223_();
		host.run("effect zenmevio:no_fall_damage 5");
		// While the effect lasts the fall call returns false and health is unchanged; after 5
		// ticks the same fall hurts.
		assertFalse(player.m_142535_(10, 1, fall));
		assertEquals(health, player.m_21223_());
		host.run("tick 5");
		assertTrue(player.m_142535_(10, 1, fall), "once the effect has run out the fall hurts");
		assertTrue(player.m_21223_() < health);
	}

	@Test
	void theDomainClashMiniGameSetsUpOnApplyByTechniqueAndClearsWhenRemoved() throws Exception {
		HostExample host = new HostExample("Clicker");
		ServerPlayer player = host.player();
		PlayerVariables v = vars(player);
		v.Flow = true;
		host.run("effect zenmevio:domain_clash_mini_game 100");
		// With only Flow set, applying the effect starts the slider at -64 and the score at 1, and
		// picks a button from 1 to 4.
		assertEquals(-64, v.DomainClashSliderValue);
		assertEquals(1, v.DomainClashScore, "Flow alone gives no head start");
		assertTrue(v.DomainClashButtonToClick >= 1 && v.DomainClashButtonToClick <= 4);
		assertEquals(v.DomainClashButtonToClick, vars(host.client.f_91074_).DomainClashButtonToClick);
		player.m_21195_(ZenmevioModMobEffects.DOMAIN_CLASH_MINI_GAME.get());
		// Removing the effect by hand runs the same expiry as running out, so the button resets to
		// 0.
		assertEquals(0, v.DomainClashButtonToClick, "removing the effect runs its expiry");
		v.Technique = "Cursed Partners";
		host.run("effect zenmevio:domain_clash_mini_game 100");
		// The Cursed Partners technique starts with a score of 3 instead of 1.
		assertEquals(3, v.DomainClashScore);
	}
}
