/*
 * Resets a player's quest state: QuestProgression, CurrentQuest and the three quest options are
 * set to 0, each in its own write followed by a sync. Zeroing all three options is what lets
 * QuestBoardThisGUIIsOpenedProcedure draw a new set next time. A null entity or missing capability
 * changes nothing.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class QuestCompleteEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double QuestProgression = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.QuestProgression = QuestProgression;
			capability.syncPlayerVariables(entity);
		});
		double CurrentQuest = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CurrentQuest = CurrentQuest;
			capability.syncPlayerVariables(entity);
		});
		double QuestOption3 = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.QuestOption3 = QuestOption3;
			capability.syncPlayerVariables(entity);
		});
		double QuestOption2 = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.QuestOption2 = QuestOption2;
			capability.syncPlayerVariables(entity);
		});
		double QuestOption1 = 0;
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.QuestOption1 = QuestOption1;
			capability.syncPlayerVariables(entity);
		});
	}
}
