/*
 * Handles a command that gives the targeted entity the WoggieBoggie technique. It resolves the
 * "name" argument, sets Technique, zeroes InnateMasteryXp and InnateMastery, syncs those variables
 * and then resets the target's keybinds.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetWoggieBoggieProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity targetEntity;
		try {
			// If the "name" argument cannot be resolved, the stack trace is printed and the method
			// returns, so no variables or keybinds change.
			targetEntity = EntityArgument.m_91452_(arguments, "name");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		targetEntity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Technique = "WoggieBoggie";
			capability.InnateMasteryXp = 0;
			capability.InnateMastery = 0;
			capability.syncPlayerVariables(targetEntity);
		});
		// This runs even when the target has no player-variables capability, so keybinds are reset
		// either way.
		ResetAllKeybindsProcedure.execute(targetEntity);
	}
}
