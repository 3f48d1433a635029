/*
 * Command handler that gives the player named by the "name" argument the Blood Manipulation
 * technique. It zeroes that player's innate mastery level and XP, syncs the change, and then
 * resets all of the target's keybinds.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetBloodManipulationProcedure {
	public static void execute(final CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// If the argument cannot be resolved, the error is printed and nothing changes; the entity
		// parameter is only checked for null.
		Entity _ent = null;
		try {
			_ent = EntityArgument.m_91452_(arguments, "name");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		Entity targetEntity = _ent;
		targetEntity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Technique = "Blood Manipulation";
			capability.InnateMasteryXp = 0;
			capability.InnateMastery = 0;
			capability.syncPlayerVariables(targetEntity);
		});
		ResetAllKeybindsProcedure.execute(targetEntity);
	}
}
