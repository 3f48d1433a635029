/*
 * Builds the same rounded CursedEnegry string as CEReturnnumProcedure, prefixed with a Minecraft
 * formatting code picked from the entity's CursedEnergyColour name.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CEReturnnumWithColourProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Stays empty when the name matches none of the seven branches, so the number comes back
		// uncoloured.
		String colour = "";
		// Names are compared case-sensitively with equals, so "Blue" falls through to no prefix;
		// each branch reads the capability again, falling back to a new PlayerVariables.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("blue")) {
			colour = "§b";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("green")) {
			colour = "§a";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("red")) {
			colour = "§c";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("pink")) {
			colour = "§d";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("yellow")) {
			colour = "§e";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("black")) {
			colour = "§8";
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnergyColour.equals("purple")) {
			colour = "§5";
		}
		// The code comes first so the digits after it take its colour; for "red" and 42.7 the
		// result is "§c43".
		return colour + new DecimalFormat("#").format(
				(entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry);
	}
}
