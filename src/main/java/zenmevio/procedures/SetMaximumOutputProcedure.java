/*
 * Reads the boolean "TrueOrFalse" argument and stores it in the MaximumOutput variable of the
 * entity named by "name", then syncs that entity. Both true and false are written as given, so the
 * same command can switch the flag on or off.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetMaximumOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// Read once, before the entity lookup, and captured by the lambda below.
		boolean Load = BoolArgumentType.getBool(arguments, "TrueOrFalse");
		new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					// On a CommandSyntaxException the trace is printed and null is returned
					// instead of throwing.
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					(capability).MaximumOutput = Load;
					// Resolves "name" again to pass the same target to the sync, and runs after
					// the assignment so the new flag is included.
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
	}
}
