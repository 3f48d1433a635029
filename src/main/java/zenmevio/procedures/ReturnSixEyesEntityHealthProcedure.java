/*
 * Builds a client-side health text line for the entity in the EntityHitResult from f_91077_. It
 * returns empty for "Vfx Entity" names and Heavenly Restriction holders. Otherwise it records the
 * UUID's first-seen time in a static map and shows a §k placeholder for 1000 ms. After that it
 * shows the value from m_21223_ for living entities.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;

public class ReturnSixEyesEntityHealthProcedure {

	/**
	 * This map is separate from the other Six Eyes maps, and its entries persist until
	 * clearRevealTimers or removeTimer removes them.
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

		if (e.m_5446_().getString().equals("Vfx Entity")) return "";

		String technique = e.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique;
		if ("Heavenly Restriction".equals(technique)) return "";

		UUID id = e.m_20148_();
		long now = System.currentTimeMillis();
		// The first sighting stores now. A call 999 ms later is still hidden, and a call at 1000
		// ms shows the value.
		revealTimers.putIfAbsent(id, now);
		long elapsed = now - revealTimers.get(id);
		if (elapsed < REVEAL_DELAY) return "\u00A7kHealth: ???";

		// A non-living target returns empty even after its timer has elapsed.
		if (e instanceof LivingEntity living) {
			return "Health: \u00A7c" + String.valueOf(living.m_21223_());
		}

		return "";
	}
}
