/*
 * Reads the "amount" double argument and writes it straight into the StrengthMastery variable of
 * the entity named by "name", then syncs that entity. The value is stored as given, with no
 * clamping or rounding, so an amount of 2.5 stays 2.5.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetMasteryLevelMeleeProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// Read once, before the entity lookup, and captured by the lambda below.
		double Xp = DoubleArgumentType.getDouble(arguments, "amount");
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
					(capability).StrengthMastery = Xp;
					// Resolves "name" again to pass the same target to the sync, and runs after
					// the assignment so the new value is included.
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
