/*
 * Rerolls the entity's CursedEnergyColour to a random one of seven named colours that differs from
 * the colour it held on entry. The current value is captured first, then the loop keeps drawing
 * until the stored value no longer equals it, writing and syncing the capability on every draw.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class SetCursedEnergyColourProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String techniquename = "";
		double rannum = 0;
		// Captured once before the loop, so each comparison below is against the starting colour,
		// not against the previous draw.
		techniquename = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour;
		// Re-reads the stored colour on each pass; a draw that lands on the starting colour writes
		// that same value back, so the loop goes round again. For example, starting at "red", a
		// roll of 2 repeats, while a roll of 6 stores "purple" and ends the loop.
		while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour
				.equals(techniquename)) {
			// The drawn number picks one colour from the chain below: 1 blue, 2 red, 3 green, 4
			// pink, 5 yellow, 6 purple, 7 black.
			rannum = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			if (rannum == 1) {
				String colour = "blue";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnergyColour = colour;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 2) {
				String colour = "red";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnergyColour = colour;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 3) {
				String colour = "green";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnergyColour = colour;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 4) {
				String colour = "pink";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnergyColour = colour;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 5) {
				String colour = "yellow";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnergyColour = colour;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 6) {
				String colour = "purple";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnergyColour = colour;
					capability.syncPlayerVariables(entity);
				});
			} else if (rannum == 7) {
				String colour = "black";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnergyColour = colour;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
