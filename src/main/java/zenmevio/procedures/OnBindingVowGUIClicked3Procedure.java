/*
 * Handles a pick of the third binding-vow option, keeping all state in the entity's
 * player-variables capability. When option 3 is nonzero and no vow is active (0), it copies option
 * 3 into CurrentBindingVow, plays a chain-placing sound at volume 1, pitch 2, and runs
 * InstantBindingVowProcedure. Options 1 and 2 are then reset to 0, and each write is synced
 * separately.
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

public class OnBindingVowGUIClicked3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A zero option 3 makes the whole procedure do nothing, so options 1 and 2 also stay as
		// they were.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).BindingVowOption3 != 0) {
			if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).CurrentBindingVow == 0) {
				{
					// If the capability is absent, the default fallback object is read and the
					// ifPresent write is skipped.
					double _setval = ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables()))).BindingVowOption3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CurrentBindingVow = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.place"))), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.place"))), SoundSource.PLAYERS, 1, 2,
								false);
					}
				}
				// Called only after the new vow is stored.
				InstantBindingVowProcedure.execute(world, x, y, z, entity);
			}
			{
				// Options 1 and 2 are cleared even when a vow was already active and none was
				// applied. Option 3 itself is never reset.
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowOption2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowOption1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
