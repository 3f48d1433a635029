/*
 * Awards random experience to five counters in the player's capability, with each roll scaled by
 * the world-wide MasteryMultiplier.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CurseResiduePlayerFinishesUsingItemProcedure {
	/**
	 * Each block reads the current value, adds its scaled roll and writes it back with its own
	 * sync, so the client receives five updates per call. An entity without the capability gains
	 * nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Mth.nextInt includes both bounds, so xp gains 1 to 12 before scaling. With
			// MasteryMultiplier 2, a roll of 5 adds 10. A new RandomSource is created for every
			// roll.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).xp + Mth.nextInt(RandomSource.create(), 1, 12)
					* (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The other four counters each roll 1 to 9 independently, so their gains can differ
			// within a single call.
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).WeaponMasteryXp
					+ Mth.nextInt(RandomSource.create(), 1, 9) * (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WeaponMasteryXp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateXPReworked
					+ Mth.nextInt(RandomSource.create(), 1, 9) * (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InnateXPReworked = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CEMasteryXp
					+ Mth.nextInt(RandomSource.create(), 1, 9) * (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CEMasteryXp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).MeleeMasteryXp
					+ Mth.nextInt(RandomSource.create(), 1, 9) * (ZenmevioModVariables.MapVariables.get(world).MasteryMultiplier);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MeleeMasteryXp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
