/*
 * Command handler that sets BindingVowsUnlocked on the player given by the "playername" argument
 * to the value of the "bool" argument, then syncs that player's variables.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetBindingVowsUnlockedProcedure {
	public static void execute(final CommandContext<CommandSourceStack> arguments) {
		boolean bool = BoolArgumentType.getBool(arguments, "bool");
		// The target is resolved from the command context twice: once to reach its capability, and
		// again inside the callback as the entity passed to the sync. Both lookups read the same
		// argument.
		new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "playername");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BindingVowsUnlocked = bool;
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "playername");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity());
		});
	}
}
