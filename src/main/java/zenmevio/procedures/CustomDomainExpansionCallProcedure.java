/*
 * Runs a custom domain expansion from command arguments. It slows the surrounding area unless the
 * entity is already in its own domain or clashing. It then copies the domain ID, music, floor,
 * wall and energy cost into the entity's persistent data and starts the expansion.
 */
package zenmevio.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CustomDomainExpansionCallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments,
			Entity entity) {
		if (entity == null)
			return;
		if (!ReturnPlayerInHisOwnDomainProcedure.execute(world, x, y, z, entity)
				&& !ReturnPlayerClashingProcedure.execute(world, x, y, z, entity)) {
			DomainSlowAreaProcedure.execute(world, x, y, z);
		}
		// These keys are overwritten on every call, replacing any values left by an earlier
		// expansion.
		entity.getPersistentData().m_128359_("DomainID", StringArgumentType.getString(arguments, "domainId"));
		entity.getPersistentData().m_128359_("DomainMusic", StringArgumentType.getString(arguments, "domainmusic"));
		entity.getPersistentData().m_128359_("DomainFloor", StringArgumentType.getString(arguments, "domainfloor"));
		entity.getPersistentData().m_128359_("DomainWall", StringArgumentType.getString(arguments, "domainwall"));
		entity.getPersistentData().m_128347_("DomainCECost", DoubleArgumentType.getDouble(arguments, "CEdrain"));
		StartDomainExpansionProcedure.execute(world, x, y, z, entity);
	}
}
