/*
 * Acts as a command handler. It resolves the "name" argument to an entity and returns that
 * entity's Level as the command's integer result.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class ReturnLevelCommandProcedure {
	public static int execute(CommandContext<CommandSourceStack> arguments) {
		Entity entity = null;
		try {
			// Resolution goes through m_91452_. When it throws CommandSyntaxException, the catch
			// prints the trace and entity stays null.
			entity = EntityArgument.m_91452_(arguments, "name");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		// A failed lookup therefore returns 0 instead of passing the error up to the command
		// source.
		if (entity == null)
			return 0;
		// The cast drops any fractional part toward zero, so a Level of 12.9 returns 12.
		return (int) (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).Level;
	}
}
