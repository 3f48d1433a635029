/*
 * Sets the world-level NoCooldown flag from a boolean command argument read under the name "name",
 * then syncs the map variables for that world.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetNoCooldownsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		{
			ZenmevioModVariables.MapVariables _vars = ZenmevioModVariables.MapVariables.get(world);
			_vars.NoCooldown = BoolArgumentType.getBool(arguments, "name");
			// Comes after the assignment so the synced data holds the new flag.
			_vars.syncData(world);
		}
	}
}
