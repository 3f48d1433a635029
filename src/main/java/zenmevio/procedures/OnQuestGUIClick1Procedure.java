/*
 * Handles a click on the first quest option: if the player has an offer in QuestOption1, it
 * becomes CurrentQuest and the other two offers are cleared. A sound plays only when no quest was
 * active before the click. For example, with QuestOption1 3 and CurrentQuest 0, the sound plays,
 * CurrentQuest becomes 3, and QuestOption2 and QuestOption3 become 0. QuestOption1 itself is left
 * unchanged.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class OnQuestGUIClick1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Zero means no offer in this slot, so the click does nothing at all.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption1 != 0) {
			// Checked before CurrentQuest is overwritten below, so switching from an active quest
			// replaces it without the sound.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentQuest == 0) {
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Uses the level-up sound at the given coordinates in the players
						// category, with trailing values 1 and 2; x, y and z serve only to place
						// the sound.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 2,
								false);
					}
				}
			}
			{
				// Copies the offer value straight into CurrentQuest, whatever the earlier quest
				// was.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).QuestOption1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurrentQuest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Clears the other two offers so they cannot be accepted after this one.
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestOption2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestOption3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
