/*
 * Command handler that adds the "amount" argument to the CursedEnegry of the entity named by
 * "name" and syncs that entity's variables.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddCursedEnergyProcedure {
	/**
	 * Adds the "amount" argument to the CursedEnegry of the entity named by the "name" argument.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// The entity parameter is only null-checked; the target comes from the "name" argument
		// instead.
		if (entity == null)
			return;
		{
			// Negative amounts subtract; for example CursedEnegry 100 with amount 25 becomes 125.
			double _setval = DoubleArgumentType.getDouble(arguments, "amount");
			new Object() {
				public Entity getEntity() {
					try {
						// The "name" argument is resolved again for the sync call below, so the
						// selector is evaluated twice per command.
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CursedEnegry = capability.CursedEnegry + _setval;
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
}
