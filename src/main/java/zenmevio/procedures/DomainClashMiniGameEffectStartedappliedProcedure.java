/*
 * Sets up a fresh domain clash round when the mini-game effect is applied. The slider goes back to
 * -64 and the green box to a random value in -64..62. DomainSliderOneRotation becomes false, the
 * button to click becomes 1..4, and RandomDomainClashX and Y each become -80..80, all bounds
 * inclusive. The starting score is 3 when Flow is on and Technique is "Cursed Partners", otherwise
 * 1. Each field is written through its own capability lookup and synced at once, so the client
 * receives seven updates.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class DomainClashMiniGameEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = -64;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainClashSliderValue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.nextInt(RandomSource.create(), -64, 62);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainClashGreenBoxValue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Without the capability the check reads a default instance, and the score writes below do
		// nothing because ifPresent finds no capability.
		if (((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Flow && (entity
				.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Technique.equals("Cursed Partners"))) {
			{
				double _setval = 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainClashScore = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DomainClashScore = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainSliderOneRotation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.nextInt(RandomSource.create(), 1, 4);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DomainClashButtonToClick = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.nextInt(RandomSource.create(), -80, 80);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RandomDomainClashX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.nextInt(RandomSource.create(), -80, 80);
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RandomDomainClashY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
