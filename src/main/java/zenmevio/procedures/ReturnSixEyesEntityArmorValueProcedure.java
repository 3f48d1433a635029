/*
 * Builds a client-side armor text line for the entity held in the client's EntityHitResult from
 * f_91077_. Each entity's first-seen time is stored by UUID in a static map. For the first 1000 ms
 * a §k-prefixed placeholder is returned, and after that the value from m_21230_. clearRevealTimers
 * and removeTimer are the only ways to drop entries, so that the delay runs again.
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

public class ReturnSixEyesEntityArmorValueProcedure {

	/**
	 * This map belongs to this class alone, so each Six Eyes procedure times its reveal
	 * separately.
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

		// Heavenly Restriction holders and entities named "Vfx Entity" return empty before any
		// timer entry is made.
		if ("Heavenly Restriction".equals(technique)) return "";
		if (e.m_5446_().getString().equals("Vfx Entity")) return "";

		UUID entityId = e.m_20148_();
		long now = System.currentTimeMillis();

		// putIfAbsent keeps the first timestamp. For example, an entity first seen at t=5000 gives
		// 600 at t=5600 and stays hidden, then gives 1000 at t=6000 and is revealed.
		revealTimers.putIfAbsent(entityId, now);
		long elapsed = now - revealTimers.get(entityId);

		if (elapsed < REVEAL_DELAY) return "\u00A7kArmor: ???";

		// A non-living target returns empty, but its timer entry stays.
		if (e instanceof LivingEntity living) {
			int armor = living.m_21230_();
			return "Armor: \u00A76" + String.valueOf(armor);
		}

		return "";
	}
}
