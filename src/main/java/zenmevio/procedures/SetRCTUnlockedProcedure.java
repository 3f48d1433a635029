/*
 * Sets RCTUnlocked on the entity chosen by the "playername" argument to the "bool" argument, then
 * syncs that entity's player variables. The target is resolved twice by separate anonymous
 * getEntity wrappers: one provides the capability and the other is the entity passed to the sync.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetRCTUnlockedProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// The flag is read before the target lookup, and the same value is written whether it is
		// true or false.
		boolean _setval = BoolArgumentType.getBool(arguments, "bool");
		new Object() {
			public Entity getEntity() {
				try {
					// On a syntax error the trace is printed and null is returned in place of an
					// entity.
					return EntityArgument.m_91452_(arguments, "playername");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RCTUnlocked = _setval;
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "playername");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity());
		});
	}
}
