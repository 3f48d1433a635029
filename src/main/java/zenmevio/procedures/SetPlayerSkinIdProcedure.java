/*
 * Copies the text of the "player" message argument into PlayerSkinTexture on the entity picked by
 * the "name" argument, then syncs that entity's player variables. Two anonymous getEntity wrappers
 * each resolve the "name" argument again: the first supplies the capability and the second is the
 * entity passed to the sync.
 */
package zenmevio.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.world.entity.Entity;

public class SetPlayerSkinIdProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// If reading the "player" message throws a syntax error, the error is swallowed and the
		// stored texture value falls back to an empty string.
		String _setval = new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "player").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage();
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
			capability.PlayerSkinTexture = _setval;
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
