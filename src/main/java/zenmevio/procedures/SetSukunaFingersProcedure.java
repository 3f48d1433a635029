/*
 * Stores the "amount" double argument as FingersEaten on the entity named by the "name" argument,
 * then syncs. No bounds are applied here, so an amount of 3.5 is stored as 3.5.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetSukunaFingersProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// The amount is read before the entity lookup.
		double _setval = DoubleArgumentType.getDouble(arguments, "amount");
		new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FingersEaten = _setval;
			// The sync target comes from a second lookup of the same "name" argument rather than
			// reusing the entity from the first wrapper.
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
