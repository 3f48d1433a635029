/*
 * Command handler that sets CursedEnergyColour to "black" for the entity named by the "name"
 * argument and syncs that player's variables to the client.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetColourBlackProcedure {
	public static void execute(final CommandContext<CommandSourceStack> arguments) {
		String techniquename = "";
		double rannum = 0;
		String colour = "black";
		// The target is looked up twice from the same "name" argument: first to get its
		// capability, then inside the callback as the entity handed to the sync. The colour string
		// is captured by the lambda, so it must stay effectively final.
		new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "name");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CursedEnergyColour = colour;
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
