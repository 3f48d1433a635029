/*
 * Reads the boolean command argument "name" into the world-wide DisableMobSpawning flag. It then
 * calls syncData so the changed world variables are pushed out.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class DisableMobSpawningProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		ZenmevioModVariables.MapVariables.get(world).DisableMobSpawning = BoolArgumentType.getBool(arguments, "name");
		ZenmevioModVariables.MapVariables.get(world).syncData(world);
	}
}
