/*
 * Builds a client-side cursed-energy text line for the entity in the EntityHitResult from
 * f_91077_. The reveal is gated by a per-UUID first-seen timestamp in a static map, with a §k
 * placeholder shown for 1000 ms. Players show their stored CursedEnegry value. Other living
 * entities get a figure derived from m_21223_ and m_21230_.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;

public class ReturnSixEyesEntityCursedEnergyProcedure {

	/**
	 * This map is kept apart from the other Six Eyes procedures' maps and is emptied only through
	 * clearRevealTimers or removeTimer.
	 */
	private static final Map<UUID, Long> revealTimers = new HashMap<>();
	private static final long REVEAL_DELAY = 1000L;

	public static void clearRevealTimers() {
		revealTimers.clear();
	}

	public static void removeTimer(UUID id) {
		revealTimers.remove(id);
	}

	public static String execute() {
		Minecraft mc = Minecraft.m_91087_();
		if (!(mc.f_91077_ instanceof EntityHitResult hit)) return "";

		Entity e = hit.m_82443_();
		if (e == null) return "";

		String technique = e.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique;
		if ("Heavenly Restriction".equals(technique)) return "";
		if (e.m_5446_().getString().equals("Vfx Entity")) return "";

		UUID id = e.m_20148_();
		long now = System.currentTimeMillis();
		// The first call stores now, so elapsed starts at 0 and the placeholder shows until 1000
		// ms have passed.
		revealTimers.putIfAbsent(id, now);
		long elapsed = now - revealTimers.get(id);
		if (elapsed < REVEAL_DELAY) return "\u00A7kCursed Energy: ?????";

		// Player is tested first because a Player is also a LivingEntity and would otherwise fall
		// through to the formula.
		if (e instanceof Player player) {
			double ce = player.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).CursedEnegry;
			return "Cursed Energy: \u00A7b" + ce;
		}

		if (e instanceof LivingEntity living) {
			double health = living.m_21223_();
			double armor = living.m_21230_();
			// For example, a value of 20 from m_21223_ with 2 from m_21230_ gives
			// 3.145345756756*20*3 ≈ 188.72. This rounds to 189, and because the value is stored as
			// a double it prints as "189.0".
			double ce = Math.round(3.145345756756 * health * (armor + 1));
			return "Cursed Energy: \u00A7b" + ce;
		}

		return "";
	}
}
