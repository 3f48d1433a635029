/*
 * Builds a client-side name text line for the entity in the EntityHitResult from f_91077_.
 * Heavenly Restriction holders and "Vfx Entity" names are skipped. Any other entity, living or
 * not, gets a first-seen entry by UUID in a static map, shows a §k placeholder for 1000 ms, and
 * then shows its m_5446_ string.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;

public class ReturnSixEyesEntityNameProcedure {

	/**
	 * This map is independent of the other Six Eyes maps and is cleared only by clearRevealTimers
	 * or removeTimer.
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

		// The display string is read once and then used both for the "Vfx Entity" filter and for
		// the final text.
		String displayName = e.m_5446_().getString();
		if (displayName.equals("Vfx Entity")) return "";

		UUID id = e.m_20148_();
		long now = System.currentTimeMillis();
		// The first timestamp is never overwritten, so repeated calls measure from the first
		// sighting until the entry is removed.
		revealTimers.putIfAbsent(id, now);
		long elapsed = now - revealTimers.get(id);
		if (elapsed < REVEAL_DELAY) return "\u00A7kName: ?????";

		return "Name: \u00A77" + displayName;
	}
}
