/*
 * Sets the CursedEnergyColour player variable of the entity named by the command's "name" argument
 * to "green". The entity is resolved twice through EntityArgument.m_91452_, once to fetch its
 * capability and once as the target passed to syncPlayerVariables.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetColourGreenProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		String techniquename = "";
		double rannum = 0;
		String colour = "green";
		new Object() {
			public Entity getEntity() {
				try {
					return (EntityArgument.m_91452_(arguments, "name"));
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity().getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CursedEnergyColour = colour;
			// The sync runs inside ifPresent, so an entity without the player-variables capability
			// gets neither the new colour nor a sync.
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return (EntityArgument.m_91452_(arguments, "name"));
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity());
		});
	}
}
