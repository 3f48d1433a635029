/*
 * Handles a W press during a domain clash by comparing it with the DomainClashButtonToClick
 * capability value. A match picks a new expected button from 1 to 4, adds 1 to DomainClashScore,
 * rerolls the RandomDomainClashX and RandomDomainClashY values and plays a break sound; any other
 * expected value subtracts 2 from the score and plays a hurt sound. Every change is synced to the
 * client through the capability.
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

/**
 * Only button 1 is treated as correct here.
 */
public class WPressedDownProcedure {
	/**
	 * A correct press happens when the expected button is 1 (W); anything else counts as a miss.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no capability to update, so the press is ignored.
		if (entity == null)
			return;
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashButtonToClick == 1) {
			{
				// The new expected button is 1 to 4 inclusive and can be 1 again, so W may be the
				// correct answer twice in a row.
				double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainClashButtonToClick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each correct press adds 1; three hits and one miss leave a net score of 3 - 2 =
				// 1.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashScore + 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainClashScore = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The Y and X values are rerolled independently to integers from -80 to 80
				// inclusive, only on a correct press.
				double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), -80, 80);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomDomainClashY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), -80, 80);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomDomainClashX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The server plays the sound for nearby players; a client call plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 0.3f,
							2f);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 0.3f,
							2f, false);
				}
			}
		} else {
			{
				// A miss costs 2 and leaves the expected button and offsets unchanged, so the same
				// prompt stays.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashScore - 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainClashScore = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.hurt")),
							SoundSource.PLAYERS, 0.3f, 2f);
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.hurt")),
							SoundSource.PLAYERS, 0.3f, 2f, false);
				}
			}
		}
	}
}
