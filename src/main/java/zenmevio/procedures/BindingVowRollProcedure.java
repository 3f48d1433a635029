/*
 * Uses up one binding vow to roll three option numbers, each drawn between 1 and 5, and stores
 * them in the player's capability variables. This only happens when Vows is above zero and
 * CurrentBindingVow is 0. Each write syncs the capability right away. Three reroll loops, run in a
 * fixed order, then make the three options different from one another.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BindingVowRollProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold: the player needs a vow left and must have no vow currently
		// chosen.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Vows > 0)
				&& ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CurrentBindingVow == 0)) {
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.PLAYERS, 1, 0.8f);
				else
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.PLAYERS, 1, 0.8f, false);
			}
			{
				// The vow count goes down by one before any option is rolled, so the cost is paid
				// even if the rerolls run several times.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Vows - 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Vows = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The three options are first drawn independently, so duplicates are possible here
				// and are removed by the loops below.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowOption1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowOption2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BindingVowOption3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Rerolls option 1 until it differs from option 2. For example, starting from 3, 3, 5,
			// option 1 is redrawn until it is not 3, say 2, giving 2, 3, 5.
			while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption1 == (entity
					.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption2) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BindingVowOption1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Rerolls option 2 until it differs from both option 3 and option 1. Once this loop
			// ends, option 1 and option 2 stay different, because the last loop only changes
			// option 3.
			while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption3 == (entity
					.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption2
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption1 == (entity
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption2) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BindingVowOption2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Rerolls option 3 until it differs from both other options, which leaves three
			// distinct values. For example, starting from 2, 4, 2, option 3 is redrawn until it is
			// neither 2 nor 4.
			while ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption3 == (entity
					.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption1
					|| (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption3 == (entity
							.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).BindingVowOption2) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BindingVowOption3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
