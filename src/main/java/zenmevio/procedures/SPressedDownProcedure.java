/*
 * Handles one press in a button-matching minigame. When the player's stored expected button is 3,
 * the press counts as a hit: DomainClashScore rises by 1, a new expected button and new random X/Y
 * offsets are drawn, and a high amethyst sound plays. Any other stored value counts as a miss: the
 * score drops by 2 and a warden hurt sound plays. Each value is written through the
 * player-variables capability and synced right after it is set.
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

public class SPressedDownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse returns a fresh default instance, so the check reads
		// its default value and the ifPresent writes below do nothing.
		if ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashButtonToClick == 3) {
			{
				// The range is 1 to 4 inclusive, so the new expected button can be 3 again, and
				// the next press here would then also count as a hit.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainClashButtonToClick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: a score of 5 becomes 6 here, while a miss below turns 5 into 3; nothing
				// clamps it, so misses can push the score negative.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashScore + 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainClashScore = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Both offsets are whole numbers from -80 to 80 inclusive, drawn independently of
				// each other.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), -80, 80);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomDomainClashY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), -80, 80);
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RandomDomainClashX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// On the server the sound is broadcast to nearby players; on the client it only plays
			// locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 0.3f, 2);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.PLAYERS, 0.3f, 2, false);
				}
			}
		} else {
			{
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DomainClashScore - 2;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainClashScore = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.hurt")), SoundSource.PLAYERS, 0.3f, 2);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.hurt")), SoundSource.PLAYERS, 0.3f, 2, false);
				}
			}
		}
	}
}
