/*
 * Tests key bindings end to end: a key press is made through host.run("press ...") or posted as a
 * Forge InputEvent.Key, and the result is read from the server variables and the client copy.
 * fighter prepares a player in combat mode with one ability in a chosen slot, and spawnTarget
 * places a player clone in front to be hit. Per-slot fields such as abilitycooldown3 are read
 * through reflection in field, so one parameterized test can cover several slots. Cooldowns count
 * in seconds at 20 ticks each, so a 20-tick wait lowers them by one.
 */
package zenmevio;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.lwjgl.glfw.GLFW;
import zenmevio.host.HostExample;
import zenmevio.network.ZenmevioModVariables.PlayerVariables;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class KeyBindingsTest {
	/** A player facing +x, in combat mode, with the given ability in the given slot. */
	private static HostExample fighter(String name, int slot, double ability) throws Exception {
		HostExample host = new HostExample(name);
		ServerPlayer player = host.player();
		// Server and client players are both given -90 so that both face +x, as the doc comment
		// states, toward where targets spawn.
		player.m_146922_(-90);
		host.client.f_91074_.m_146922_(-90);
		PlayerVariables v = vars(player);
		v.CombatMode = true;
		// The AbilityNum<slot> field must exist and be public, or getField throws; the boxed
		// double is unboxed by Field.set. The sync afterwards makes the client copy match before
		// any key is pressed.
		PlayerVariables.class.getField("AbilityNum" + slot).set(v, ability);
		v.syncPlayerVariables(player);
		return host;
	}

	private static Object field(PlayerVariables v, String name) throws Exception {
		// Returns the boxed value, so callers compare against boxed values such as 12.0 or false.
		return PlayerVariables.class.getField(name).get(v);
	}

	@Test
	void theCombatModeKeyTogglesCombatModeButNotWhileAnAbilityIsHeld() throws Exception {
		HostExample host = new HostExample("Toggler");
		host.run("press combat_mode");
		assertTrue(vars(host.player()).CombatMode);
		assertTrue(vars(host.client.f_91074_).CombatMode, "the client agrees with the server");
		host.run("press combat_mode");
		assertFalse(vars(host.player()).CombatMode);
		assertFalse(vars(host.client.f_91074_).CombatMode);

		// Holding slot 3 is set on the server and synced; the next combat-mode press is then
		// refused.
		vars(host.player()).holdability3 = true;
		vars(host.player()).syncPlayerVariables(host.player());
		host.run("press combat_mode");
		assertFalse(vars(host.player()).CombatMode, "refused while slot 3 is held");
	}

	@Test
	void abilityKey7CastsSlot7OnceAndItsCooldownRefusesTheNextPress() throws Exception {
		HostExample host = fighter("Uppercutter", 7, 10); // 10: Uppercut, a melee move
		LivingEntity target = spawnTarget(host);
		host.run("press zenmevio.ability_7 300");
		PlayerVariables v = vars(host.player());
		// Uppercut puts a 12-second cooldown on the slot it was cast from, and the client copy
		// shows the same value.
		assertEquals(12, v.abilitycooldown7, "Uppercut's cooldown is on slot 7");
		float health = target.m_21223_();
		assertTrue(health < 10, "the mob in front was hit");
		assertTrue(v.MeleeMasteryXp >= 1);
		assertFalse(v.holdability7, "the release ends the hold");
		assertEquals(0, v.AbilityToCast);
		assertEquals(12, vars(host.client.f_91074_).abilitycooldown7);

		// The xp is kept so the second press can be shown to cast nothing, since a cast would
		// raise it.
		double xp = v.MeleeMasteryXp;
		host.tick(20); // one second of the 12-second cooldown
		host.run("press zenmevio.ability_7 100");
		assertEquals(xp, vars(host.player()).MeleeMasteryXp, "nothing was cast");
		// After 20 ticks the cooldown has gone from 12 to 11, and the press during that cooldown
		// left xp unchanged.
		assertEquals(11, vars(host.player()).abilitycooldown7);
	}

	@ParameterizedTest
	@ValueSource(ints = {1, 2, 3, 4, 5, 6})
	void eachAbilityKeyCastsItsOwnSlot(int slot) throws Exception {
		HostExample host = fighter("Slot" + slot, slot, 10);
		LivingEntity target = spawnTarget(host);
		host.run("press zenmevio.ability_" + slot + " 150");
		PlayerVariables v = vars(host.player());
		// Expected as 12.0 because field returns a boxed Double; an int 12 would box to Integer
		// and never equal it.
		assertEquals(12.0, field(v, "abilitycooldown" + slot));
		// Slot 7 stays at 0, so a key only sets the cooldown of its own slot.
		assertEquals(0, v.abilitycooldown7, "no other slot's cooldown");
		assertTrue(target.m_21223_() < 10);
		assertEquals(false, field(v, "holdability" + slot), "the release ends the hold");
		double xp = v.MeleeMasteryXp;
		host.tick(20);
		host.run("press zenmevio.ability_" + slot);
		assertEquals(xp, vars(host.player()).MeleeMasteryXp, "refused while the cooldown lasts");
	}

	@Test
	void thePresetKeyMovesSlot7OntoSlot14AndItsCooldown() throws Exception {
		HostExample host = fighter("Preset", 14, 10);
		LivingEntity target = spawnTarget(host);
		// Slot 7 is given a cooldown of 30 so that a cast can only succeed if the press is routed
		// past it to slot 14.
		vars(host.player()).abilitycooldown7 = 30;
		host.run("press preset_swich");
		assertTrue(vars(host.player()).PresetSwich);
		host.run("press zenmevio.ability_7");
		PlayerVariables v = vars(host.player());
		assertEquals(12, v.abilitycooldown14, "slot 7 of the second preset is slot 14");
		assertTrue(target.m_21223_() < 10, "slot 7's own cooldown does not hold back slot 14");
	}

	@Test
	void aCtrlDoubleTapDashesThePlayerOnBothSides() throws Exception {
		HostExample host = new HostExample("Dasher");
		vars(host.player()).CurrentGrade = 3;
		vars(host.player()).syncPlayerVariables(host.player());
		host.player().m_146922_(-90);
		host.client.f_91074_.m_146922_(-90);
		// The 121 ticks clear the 120-tick dash cooldown that another test may have left.
		host.tick(121); // past any dash cooldown left by another test
		doubleTap(host);
		// The packet carries the client's position; the server dashes the sender along its own look
		// (2.3 across, 0.6 up, seen after a tick of air drag).
		assertEquals(new Vec3(2.093, 0.588, 0), round(host.player().m_20184_()));
		// Both sides show the same velocity, rounded to three decimals; 2.3 times a drag of 0.91
		// gives 2.093.
		assertEquals(new Vec3(2.093, 0.588, 0), round(host.client.f_91074_.m_20184_()));
	}

	@Test
	void noDashAboveGrade3NorWhileTheDashCoolsDown() throws Exception {
		HostExample host = new HostExample("Slow");
		host.player().m_146922_(-90);
		host.client.f_91074_.m_146922_(-90);
		host.tick(121);
		// A new player starts at grade 5, which is above the grade 3 limit, so the first double
		// tap must not dash.
		assertEquals(5, vars(host.client.f_91074_).CurrentGrade, "a new player's grade");
		doubleTap(host);
		assertEquals(0, host.player().m_20184_().f_82479_, "no dash at grade 5");

		vars(host.player()).CurrentGrade = 3;
		vars(host.player()).syncPlayerVariables(host.player());
		doubleTap(host);
		assertEquals(2.3 * 0.91, host.player().m_20184_().f_82479_, 1e-6);
		host.tick(20);
		// Velocity is zeroed after 20 ticks so that any new dash would show as a nonzero x.
		host.player().m_20334_(0, 0, 0);
		doubleTap(host);
		assertEquals(0, host.player().m_20184_().f_82479_, "no dash within the 120-tick cooldown");
	}

	@Test
	void aSimpleDomainCastPlaysItsAnimationOnTheClient() throws Exception {
		HostExample host = fighter("Domainer", 7, 14); // 14: Simple Domain
		// The binding vow and 2000 cursed energy are set and synced before pressing; the 50-second
		// cooldown shows that the cast went through.
		vars(host.player()).CurrentBindingVow = 4;
		vars(host.player()).CursedEnegry = 2000;
		vars(host.player()).syncPlayerVariables(host.player());
		host.run("press zenmevio.ability_7");
		assertEquals(50, vars(host.player()).abilitycooldown7, "Simple Domain was cast");
		// The animation layer is looked up on the client player under zenmevio:player_animation
		// and cast to ModifierLayer to reach the playing animation.
		IAnimation layer = PlayerAnimationAccess.getPlayerAssociatedData(host.client.f_91074_).get(new ResourceLocation("zenmevio", "player_animation"));
		IAnimation playing = ((ModifierLayer<?>) layer).getAnimation();
		assertInstanceOf(KeyframeAnimationPlayer.class, playing);
		assertNotNull(((KeyframeAnimationPlayer) playing).getData(), "the animation file was found");
		// Either of the two simple domain animation names is accepted, so a cast may pick one of
		// two animations.
		assertTrue(Set.of("simpledomain", "simpledomain2").contains(((KeyframeAnimationPlayer) playing).getData().name));
	}

	private static LivingEntity spawnTarget(HostExample host) throws Exception {
		String out = host.run("spawn zenmevio:player_clone");
		// Unlike the helper in ItemsBlocksTest, this pattern has no (?s) flag, so it expects the
		// id on a single-line reply.
		int id = Integer.parseInt(out.replaceAll(".*#(\\d+).*", "$1"));
		return (LivingEntity) host.player().m_9236_().m_6815_(id);
	}

	/**
	 * Posts a press and then a release of left control straight onto the Forge event bus, the way
	 * a real keyboard tap would reach the mod's key handlers.
	 */
	private static void ctrl() {
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_LEFT_CONTROL, 0, GLFW.GLFW_PRESS, 0));
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_LEFT_CONTROL, 0, GLFW.GLFW_RELEASE, 0));
	}

	/** Two Ctrl presses a tick apart; the server takes the dash message on its next tick. */
	private static void doubleTap(HostExample host) {
		ctrl();
		host.tick(1);
		ctrl();
		host.tick(1);
	}

	private static Vec3 round(Vec3 v) {
		// Each component is rounded to three decimals so that Vec3 equality, which compares
		// doubles exactly, is not broken by float noise; for example 2.09300000001 becomes 2.093.
		return new Vec3(Math.round(v.f_82479_ * 1000) / 1000.0, Math.round(v.f_82480_ * 1000) / 1000.0, Math.round(v.f_82481_ * 1000) / 1000.0);
	}
}
