/*
 * Sets RerollCustomCT on the entity named by the "name" argument to the "TrueOrFalse" boolean
 * argument, then syncs that entity's player variables. The target is resolved once for the
 * capability and again inside a second anonymous wrapper for the sync call.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetTechniqueRerollProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// The boolean is read first and is written unchanged, whether it is true or false.
		boolean _setval = BoolArgumentType.getBool(arguments, "TrueOrFalse");
		new Object() {
			public Entity getEntity() {
				try {
					// A syntax error prints its trace and yields null in place of an entity.
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RerollCustomCT = _setval;
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity());
		});
	}
}
