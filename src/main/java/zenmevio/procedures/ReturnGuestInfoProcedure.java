/*
 * Builds the underlined quest line shown for the entity from its CurrentQuest and
 * QuestProgression. Quests 1 to 10 each map to a fixed text. The kill quests add the current
 * progress over the target, while gather and collect quests show only the goal. Any other quest
 * number, and a null entity, give an empty string.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnGuestInfoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 1) {
			// DecimalFormat("#") prints no fraction digits and rounds half-even. A progression of
			// 7.6 therefore shows as "Kill 20 Slimes | 8/20", and 6.5 shows as "6/20".
			return ("\u00A7n" + "Kill 20 Slimes | " + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression) + "/" + "20");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 2) {
			return ("\u00A7n" + "Collect 1 Sukuna's Finger");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 3) {
			return ("\u00A7n" + "Collect 44 Oak Logs");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 4) {
			return ("\u00A7n" + "Kill 30 Zombies | " + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression) + "/" + "30");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 5) {
			return ("\u00A7n" + "Kill 24 Skeletons | " + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression) + "/" + "24");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 6) {
			return ("\u00A7n" + "Gather 22 Iron Ingots");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 7) {
			return ("\u00A7n" + "Kill 22 Creepers | " + new java.text.DecimalFormat("#").format((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestProgression) + "/" + "22");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 8) {
			return ("\u00A7n" + "Gather 26 Copper Ingots");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 9) {
			return ("\u00A7n" + "Gather 6 Echo Shards");
		} else if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 10) {
			return ("\u00A7n" + "Gather 23 Spruce Logs");
		}
		// Reached for a quest number of 0 or above 10, which leaves the line blank.
		return "";
	}
}
