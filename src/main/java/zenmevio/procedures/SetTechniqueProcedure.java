/*
 * Rerolls the entity's Technique at random until it differs from the value it held on entry. The
 * current value is read through the capability, with a fresh PlayerVariables as the fallback when
 * the capability is absent. Each loop pass then draws rannum, writes the matching technique name
 * and syncs the entity. Unlike the command setters, it leaves InnateMastery, InnateMasteryXp and
 * keybinds unchanged.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class SetTechniqueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rannum = 0;
		String techniquename = "";
		// This is the value on entry. Every later check compares against it, so a roll that writes
		// the same name again keeps the loop going.
		techniquename = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique;
		// Keep rolling until a technique different from the current one is picked
		while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals((techniquename))) {
			// The bounds 1 and 11 match the eleven branches below. Every pass that lands on a
			// branch writes and syncs at once, including a pass that only rewrites the old name.
			rannum = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (rannum == 1) {
				// For example, on entry with "Shrine", a roll of 2 writes "Shrine" again and the
				// loop continues; a later roll of 9 writes "Star Rage", and the next check ends
				// the loop.
				String _setval = "LimitLess";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 2) {
				String _setval = "Shrine";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 3) {
				String _setval = "PrivatePureLoveTrain";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 4) {
				String _setval = "WoggieBoggie";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 5) {
				String _setval = "Vessel";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 6) {
				String _setval = "Puppet Manipulation";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 7) {
				String _setval = "Cursed Partners";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 8) {
				String _setval = "Heavenly Restriction";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 9) {
				String _setval = "Star Rage";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 10) {
				String _setval = "Disaster Flames";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 11) {
				String _setval = "Blood Manipulation";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
