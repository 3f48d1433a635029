/*
 * Fills the player's three quest options with distinct draws, but only when all three are 0, so
 * options already on offer are kept. Three draws are made first. Three loops then reroll one
 * option at a time until no two match, syncing after every write.
 * QuestCompleteEffectStartedappliedProcedure sets all three back to 0, which lets the next call
 * draw a new set.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class QuestBoardThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Reads go through orElse, so a missing capability is compared as a fresh PlayerVariables.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption1 == 0 && (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption2 == 0
				&& (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption3 == 0) {
			// Each draw calls Mth.m_216271_ with bounds 1 and 10 and a new RandomSource from
			// m_216327_. The three draws can coincide, which the loops below resolve.
			double NewQuestOption1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuestOption1 = NewQuestOption1;
				capability.syncPlayerVariables(entity);
			});
			double NewQuestOption2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuestOption2 = NewQuestOption2;
				capability.syncPlayerVariables(entity);
			});
			double NewQuestOption3 = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuestOption3 = NewQuestOption3;
				capability.syncPlayerVariables(entity);
			});
			// Rerolls only option 1 until it differs from option 2.
			while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption1 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption2) {
				double reroll = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestOption1 = reroll;
					capability.syncPlayerVariables(entity);
				});
			}
			// Rerolls only option 2 while it equals option 3 or option 1. Option 1 is not touched
			// here, so the loop ends with option 2 unlike both others.
			while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption3 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption2
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption1 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption2) {
				double reroll = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestOption2 = reroll;
					capability.syncPlayerVariables(entity);
				});
			}
			// Rerolls only option 3 until it differs from both, leaving all three distinct.
			// Example: draws 4, 4, 4 become 7, 4, 4 in the first loop. Option 2 then becomes 2
			// because it matched option 3, and option 3 keeps 4, giving 7, 2, 4.
			while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption3 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption1
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption3 == (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption2) {
				double reroll = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestOption3 = reroll;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
