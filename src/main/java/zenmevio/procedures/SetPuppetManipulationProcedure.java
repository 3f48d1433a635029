/*
 * Gives the entity named by the "name" argument the "Puppet Manipulation" technique, resets its
 * InnateMastery and InnateMasteryXp to 0, syncs, and then runs ResetAllKeybindsProcedure on it.
 * The entity parameter is only checked for null.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetPuppetManipulationProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity _ent;
		try {
			// If the name cannot be resolved, the stack trace is printed and the method returns
			// before any change or keybind reset.
			_ent = EntityArgument.m_91452_(arguments, "name");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		_ent.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Technique = "Puppet Manipulation";
			capability.InnateMasteryXp = 0;
			capability.InnateMastery = 0;
			capability.syncPlayerVariables(_ent);
		});
		ResetAllKeybindsProcedure.execute(_ent);
	}
}
