/*
 * Sets the CurrentGrade player variable of the entity named by the command's "name" argument to 4,
 * then syncs that entity's variables. The entity is looked up twice through
 * EntityArgument.m_91452_: once to reach the capability, and once to hand to the sync call.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetGrade4Procedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// Widened to 4.0 before it is stored.
		double xp = (double) (4);
		new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					// On a CommandSyntaxException the stack trace is printed and null is returned
					// rather than the exception being thrown on.
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					(capability).CurrentGrade = xp;
					// Runs inside the ifPresent lambda, after the assignment, so it happens only
					// when the capability is present and sees the new grade.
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
