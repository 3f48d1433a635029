/*
 * Builds a client-side technique text line for the entity in the EntityHitResult from f_91077_,
 * and only when that entity is a Player. The player's stored Technique is hidden for Heavenly
 * Restriction. Otherwise it is revealed after 1000 ms, measured from a per-UUID first-seen time in
 * a static map. Non-players return empty and get no timer entry.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;

public class ReturnSixEyesEntityTechniqueProcedure {

	/**
	 * This map is kept apart from the other Six Eyes maps and is reset only through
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

	public static String execute(Entity entity) {
		// A null argument returns empty before the client hit result is read.
		if (entity == null) return "";

		Minecraft mc = Minecraft.m_91087_();
		if (!(mc.f_91077_ instanceof EntityHitResult hit)) return "";

		Entity lookedEntity = hit.m_82443_();
		if (lookedEntity == null) return "";
		if (lookedEntity.m_5446_().getString().equals("Vfx Entity")) return "";

		if (lookedEntity instanceof Player player) {
			String technique = player.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).Technique;

			// The Technique value read here is used both for the Heavenly Restriction filter and
			// for the final text.
			if ("Heavenly Restriction".equals(technique)) return "";

			UUID id = lookedEntity.m_20148_();
			long now = System.currentTimeMillis();
			// First sighting at t=2000 keeps the placeholder up to t=2999 and shows the technique
			// from t=3000.
			revealTimers.putIfAbsent(id, now);
			long elapsed = now - revealTimers.get(id);

			if (elapsed < REVEAL_DELAY) return "\u00A7kTechnique: ?????";

			return "Technique: \u00A7a" + technique;
		}

		return "";
	}
}
