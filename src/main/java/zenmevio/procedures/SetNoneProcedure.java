/*
 * Sets the technique of the entity named by the command's "name" argument to "None" and sets both
 * innate mastery values to 0. It then syncs that entity's variables and resets its keybinds.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetNoneProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Exits before any argument is read when the supplied entity is null.
		if (entity == null)
			return;
		Entity user;
		try {
			user = EntityArgument.m_91452_(arguments, "name");
		} catch (CommandSyntaxException e) {
			// If the argument cannot be resolved, the trace is printed and nothing changes,
			// keybinds included.
			e.printStackTrace();
			return;
		}
		user.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					(capability).Technique = "None";
					(capability).InnateMasteryXp = 0;
					(capability).InnateMastery = 0;
					// Follows the three assignments so the sync carries the new technique and the
					// zeroed mastery.
					capability.syncPlayerVariables(user);
				});
		// Runs after the capability block, whether or not the capability was present.
		ResetAllKeybindsProcedure.execute(user);
	}
}
