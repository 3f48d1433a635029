/*
 * Applies the second binding vow choice. When BindingVowOption2 is non-zero and no vow is active,
 * that option becomes CurrentBindingVow, a chain sound plays, and InstantBindingVowProcedure runs.
 * Options 1 and 3 are then cleared, whether or not a vow was already active.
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

public class OnBindingVowGUIClicked2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).BindingVowOption2) != 0) {
			// A CurrentBindingVow of 0 means none is active; if one is already active, only the
			// clearing of the other options below happens.
			if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()).CurrentBindingVow) == 0) {
				{
					final double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).BindingVowOption2);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						ZenmevioModVariables.PlayerVariables playerVariables = capability;
						playerVariables.CurrentBindingVow = _setval;
						playerVariables.syncPlayerVariables(entity);
					});
				}
				// The outer test requires m_5776_() to be true, so the inner else branch calling
				// m_7785_ is the one taken, which plays the sound at volume 1 and pitch 2.
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.place")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.place")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
				// This is called only on the path where a vow was just set and synced.
				InstantBindingVowProcedure.execute(world, x, y, z, entity);
			}
			{
				// Option 2 itself is left as it is, and each clear syncs separately.
				final double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					ZenmevioModVariables.PlayerVariables playerVariables = capability;
					playerVariables.BindingVowOption1 = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			{
				final double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					ZenmevioModVariables.PlayerVariables playerVariables = capability;
					playerVariables.BindingVowOption3 = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
		}
	}
}
