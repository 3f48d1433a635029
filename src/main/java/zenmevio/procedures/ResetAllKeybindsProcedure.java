/*
 * Wipes an entity's ability setup inside its player-variables capability. It zeroes every
 * chant-flow, cooldown, bound-ability and toggle number, clears the hold and toggle flags, and
 * then syncs the capability. Afterwards it passes the entity's level and position to
 * ResetAbiltiesProcedure. If the capability is absent the lambda never runs and nothing is synced,
 * but ResetAbiltiesProcedure is still called. PresetSwich is not changed, so the half of the slots
 * that the ReturnAbility procedures read stays selected.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

public class ResetAllKeybindsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ifPresent hands over the capability instance the entity holds, so every assignment below
		// changes the live values directly rather than a local copy.
		entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
			playerVariables.AbilityChantFlow1 = 0;
			playerVariables.AbilityChantFlow2 = 0;
			playerVariables.AbilityChantFlow3 = 0;
			playerVariables.AbilityChantFlow4 = 0;
			playerVariables.AbilityChantFlow5 = 0;
			playerVariables.AbilityChantFlow6 = 0;
			playerVariables.AbilityChantFlow7 = 0;
			playerVariables.AbilityChantFlow8 = 0;
			playerVariables.AbilityChantFlow9 = 0;
			playerVariables.AbilityChantFlow10 = 0;
			playerVariables.AbilityChantFlow11 = 0;
			playerVariables.AbilityChantFlow12 = 0;
			playerVariables.AbilityChantFlow13 = 0;
			playerVariables.AbilityChantFlow14 = 0;
			playerVariables.AbilityChantFlow15 = 0;
			playerVariables.AbilityChantFlow16 = 0;
			playerVariables.AbilityChantFlow17 = 0;
			playerVariables.AbilityChantFlow18 = 0;
			playerVariables.AbilityChantFlow19 = 0;
			playerVariables.AbilityChantFlow20 = 0;
			playerVariables.AbilityChantFlow21 = 0;
			playerVariables.AbilityChantFlow22 = 0;
			// All 22 cooldown counters go to 0 along with the chant-flow values, so no slot keeps
			// a remaining cooldown after the reset.
			playerVariables.abilitycooldown1 = 0;
			playerVariables.abilitycooldown2 = 0;
			playerVariables.abilitycooldown3 = 0;
			playerVariables.abilitycooldown4 = 0;
			playerVariables.abilitycooldown5 = 0;
			playerVariables.abilitycooldown6 = 0;
			playerVariables.abilitycooldown7 = 0;
			playerVariables.abilitycooldown8 = 0;
			playerVariables.abilitycooldown9 = 0;
			playerVariables.abilitycooldown10 = 0;
			playerVariables.abilitycooldown11 = 0;
			playerVariables.abilitycooldown12 = 0;
			playerVariables.abilitycooldown13 = 0;
			playerVariables.abilitycooldown14 = 0;
			playerVariables.abilitycooldown15 = 0;
			playerVariables.abilitycooldown16 = 0;
			playerVariables.abilitycooldown17 = 0;
			playerVariables.abilitycooldown18 = 0;
			playerVariables.abilitycooldown19 = 0;
			playerVariables.abilitycooldown20 = 0;
			playerVariables.abilitycooldown21 = 0;
			playerVariables.abilitycooldown22 = 0;
			// AbilityNum1 to AbilityNum22 are all cleared, and these cover both preset halves that
			// the ReturnAbility procedures choose between with PresetSwich. Both halves therefore
			// read 0 afterwards, whichever preset is active.
			playerVariables.AbilityNum1 = 0;
			playerVariables.AbilityNum2 = 0;
			playerVariables.AbilityNum3 = 0;
			playerVariables.AbilityNum4 = 0;
			playerVariables.AbilityNum5 = 0;
			playerVariables.AbilityNum6 = 0;
			playerVariables.AbilityNum7 = 0;
			playerVariables.AbilityNum8 = 0;
			playerVariables.AbilityNum9 = 0;
			playerVariables.AbilityNum10 = 0;
			playerVariables.AbilityNum11 = 0;
			playerVariables.AbilityNum12 = 0;
			playerVariables.AbilityNum13 = 0;
			playerVariables.AbilityNum14 = 0;
			playerVariables.AbilityNum15 = 0;
			playerVariables.AbilityNum16 = 0;
			playerVariables.AbilityNum17 = 0;
			playerVariables.AbilityNum18 = 0;
			playerVariables.AbilityNum19 = 0;
			playerVariables.AbilityNum20 = 0;
			playerVariables.AbilityNum21 = 0;
			playerVariables.AbilityNum22 = 0;
			// The single pending values (held, to-bind, to-bind chant flow, to-cast and the plain
			// toggle number) are cleared as well, so none of them carries a value from before the
			// reset.
			playerVariables.AbilityNumHeld = 0;
			playerVariables.AbilityToBind = 0;
			playerVariables.AbilityToBindChantFlow = 0;
			playerVariables.AbilityToCast = 0;
			playerVariables.AbilityToggleNum = 0;
			playerVariables.AbilityToggleNum1 = 0;
			playerVariables.AbilityToggleNum2 = 0;
			playerVariables.AbilityToggleNum3 = 0;
			playerVariables.AbilityToggleNum4 = 0;
			playerVariables.AbilityToggleNum5 = 0;
			playerVariables.AbilityToggleNum6 = 0;
			playerVariables.AbilityToggleNum7 = 0;
			playerVariables.AbilityToggleNum8 = 0;
			playerVariables.AbilityToggleNum9 = 0;
			playerVariables.AbilityToggleNum10 = 0;
			playerVariables.AbilityToggleNum11 = 0;
			playerVariables.AbilityToggleNum12 = 0;
			playerVariables.AbilityToggleNum13 = 0;
			playerVariables.AbilityToggleNum14 = 0;
			playerVariables.AbilityToggleNum15 = 0;
			playerVariables.AbilityToggleNum16 = 0;
			playerVariables.AbilityToggleNum17 = 0;
			playerVariables.AbilityToggleNum18 = 0;
			playerVariables.AbilityToggleNum19 = 0;
			playerVariables.AbilityToggleNum20 = 0;
			playerVariables.AbilityToggleNum21 = 0;
			playerVariables.AbilityToggleNum22 = 0;
			// holdability covers only the unnumbered flag plus slots 1 to 11, fewer than the 22
			// slots of the other groups, so slots 12 to 22 have no hold flag here to clear.
			playerVariables.holdability = false;
			playerVariables.holdability1 = false;
			playerVariables.holdability2 = false;
			playerVariables.holdability3 = false;
			playerVariables.holdability4 = false;
			playerVariables.holdability5 = false;
			playerVariables.holdability6 = false;
			playerVariables.holdability7 = false;
			playerVariables.holdability8 = false;
			playerVariables.holdability9 = false;
			playerVariables.holdability10 = false;
			playerVariables.holdability11 = false;
			playerVariables.toggledability1 = false;
			playerVariables.toggledability2 = false;
			playerVariables.toggledability3 = false;
			playerVariables.toggledability4 = false;
			playerVariables.toggledability5 = false;
			playerVariables.toggledability6 = false;
			playerVariables.toggledability7 = false;
			playerVariables.toggledability8 = false;
			playerVariables.toggledability9 = false;
			playerVariables.toggledability10 = false;
			playerVariables.toggledability11 = false;
			playerVariables.toggledability12 = false;
			playerVariables.toggledability13 = false;
			playerVariables.toggledability14 = false;
			playerVariables.toggledability15 = false;
			playerVariables.toggledability16 = false;
			playerVariables.toggledability17 = false;
			playerVariables.toggledability18 = false;
			playerVariables.toggledability19 = false;
			playerVariables.toggledability20 = false;
			playerVariables.toggledability21 = false;
			playerVariables.toggledability22 = false;
			// The sync comes last and inside the lambda, so it runs once after every field is set
			// and only when the capability exists; calling it earlier would sync a partly reset
			// state.
			playerVariables.syncPlayerVariables(entity);
		});
		// This call runs outside the capability lambda with the entity's current level and x, y,
		// z, so it happens even when no player variables are attached.
		ResetAbiltiesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
