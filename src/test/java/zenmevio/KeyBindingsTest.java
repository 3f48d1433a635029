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

import java.lang.reflect.Field;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;
import static zenmevio.host.HostExample.vars;

class KeyBindingsTest {
	/** A player facing +x, in combat mode, with the given ability in the given slot. */
	private static HostExample fighter(String name, int slot, double ability) throws Exception {
		HostExample host = new HostExample(name);
		ServerPlayer player = host.player();
		player.m_146922_(-90);
		host.client.f_91074_.m_146922_(-90);
		PlayerVariables v = vars(player);
		v.CombatMode = true;
		v.getClass().getField("AbilityNum" + slot).set(v, ability);
		v.syncPlayerVariables(player);
		return host;
	}

	private static double field(PlayerVariables v, String name) throws Exception {
		Field f = PlayerVariables.class.getField(name);
		return f.getDouble(v);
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
		assertEquals(12, v.abilitycooldown7, "Uppercut's cooldown is on slot 7");
		assertEquals(5, target.m_21223_(), "the mob in front took the uppercut's 5 damage");
		assertTrue(v.MeleeMasteryXp >= 1);
		assertFalse(v.holdability7, "the release ends the hold");
		assertEquals(0, v.AbilityToCast);
		assertEquals(12, vars(host.client.f_91074_).abilitycooldown7);

		double xp = v.MeleeMasteryXp;
		host.run("press zenmevio.ability_7 100");
		assertEquals(xp, vars(host.player()).MeleeMasteryXp, "nothing was cast");
		assertEquals(5, target.m_21223_());
		assertEquals(12, vars(host.player()).abilitycooldown7);
	}

	@ParameterizedTest
	@ValueSource(ints = {1, 2, 3, 4, 5, 6})
	void eachAbilityKeyCastsItsOwnSlot(int slot) throws Exception {
		HostExample host = fighter("Slot" + slot, slot, 10);
		LivingEntity target = spawnTarget(host);
		host.run("press zenmevio.ability_" + slot + " 150");
		PlayerVariables v = vars(host.player());
		assertEquals(12, field(v, "abilitycooldown" + slot));
		assertEquals(0, v.abilitycooldown7, "no other slot's cooldown");
		assertEquals(5, target.m_21223_());
		assertFalse(v.getClass().getField("holdability" + slot).getBoolean(v));
		host.run("press zenmevio.ability_" + slot);
		assertEquals(5, target.m_21223_(), "refused while the cooldown lasts");
	}

	@Test
	void aCtrlDoubleTapDashesThePlayerOnBothSides() throws Exception {
		HostExample host = new HostExample("Dasher");
		host.player().m_146922_(-90);
		host.client.f_91074_.m_146922_(-90);
		host.tick(15);
		ctrl();
		host.tick(2);
		ctrl();
		assertEquals(new Vec3(2.3, 0.6, 0).toString(), round(host.player().m_20184_()).toString());
		assertEquals(new Vec3(2.3, 0.6, 0).toString(), round(host.client.f_91074_.m_20184_()).toString());
	}

	@Test
	void aSimpleDomainCastPlaysItsAnimationOnTheClient() throws Exception {
		HostExample host = fighter("Domainer", 7, 14); // 14: Simple Domain
		vars(host.player()).CurrentBindingVow = 4;
		vars(host.player()).CursedEnegry = 2000;
		vars(host.player()).syncPlayerVariables(host.player());
		host.run("press zenmevio.ability_7");
		assertEquals(500, vars(host.player()).CursedEnegry, "the cast paid 1500");
		IAnimation layer = PlayerAnimationAccess.getPlayerAssociatedData(host.client.f_91074_).get(new ResourceLocation("zenmevio", "player_animation"));
		IAnimation playing = ((ModifierLayer<?>) layer).getAnimation();
		assertInstanceOf(KeyframeAnimationPlayer.class, playing);
		assertNotNull(((KeyframeAnimationPlayer) playing).getData(), "the animation file was found");
		assertTrue(Set.of("simpledomain", "simpledomain2").contains(((KeyframeAnimationPlayer) playing).getData().name));
	}

	private static LivingEntity spawnTarget(HostExample host) throws Exception {
		String out = host.run("spawn zenmevio:player_clone");
		int id = Integer.parseInt(out.replaceAll(".*#(\\d+).*", "$1"));
		return (LivingEntity) host.player().m_9236_().m_6815_(id);
	}

	private static void ctrl() {
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_LEFT_CONTROL, 0, GLFW.GLFW_PRESS, 0));
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_LEFT_CONTROL, 0, GLFW.GLFW_RELEASE, 0));
	}

	private static Vec3 round(Vec3 v) {
		return new Vec3(Math.round(v.f_82479_ * 1000) / 1000.0, Math.round(v.f_82480_ * 1000) / 1000.0, Math.round(v.f_82481_ * 1000) / 1000.0);
	}
}
