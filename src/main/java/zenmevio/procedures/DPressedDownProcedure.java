/*
 * Handles one key press in a domain clash, which counts as correct when the stored target button
 * is 4. A correct press scores a point, picks a new random target button and random X and Y
 * offsets, and plays an amethyst sound. A wrong press drops the score by 2 and plays a warden hurt
 * sound. Every change is stored through the player-variables capability and synced at once.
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

public class DPressedDownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).DomainClashButtonToClick == 4) {
			// The new target is drawn from 1 to 4 and may be 4 again, so the same key can be
			// correct twice in a row.
			double buttonToClick = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainClashButtonToClick = buttonToClick;
				capability.syncPlayerVariables(entity);
			});
			// If the capability is absent, the read falls back to default values and the write
			// below does nothing, so the score is unchanged.
			double scoreUp = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashScore + 1;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainClashScore = scoreUp;
				capability.syncPlayerVariables(entity);
			});
			// Offsets fall between -80 and 80 and are stored as separate Y and X values.
			double randomClashY = Mth.m_216271_(RandomSource.m_216327_(), -80, 80);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RandomDomainClashY = randomClashY;
				capability.syncPlayerVariables(entity);
			});
			double randomClashX = Mth.m_216271_(RandomSource.m_216327_(), -80, 80);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RandomDomainClashX = randomClashX;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is broadcast to nearby players; on the client it
					// plays only locally, at volume 0.3 and pitch 2.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 0.3f, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")),
							SoundSource.PLAYERS, 0.3f, 2, false);
				}
			}
		} else {
			// The score has no lower bound: a score of 1 becomes -1 after a wrong press, while a
			// correct press takes 5 to 6.
			double newScore = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashScore - 2;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainClashScore = newScore;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.hurt")), SoundSource.PLAYERS, 0.3f, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.hurt")), SoundSource.PLAYERS,
							0.3f, 2, false);
				}
			}
		}
	}
}
