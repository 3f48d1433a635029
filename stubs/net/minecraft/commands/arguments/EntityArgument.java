// Stand-in for Minecraft's EntityArgument: not the real game. Takes a player name, a UUID or @s.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import java.util.UUID;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	/** What was typed, resolved against the source when the command runs. */
	public record Selector(String text) {
	}

	/** entity() */
	public static EntityArgument m_91449_() {
		return new EntityArgument();
	}

	@Override
	public Selector parse(StringReader reader) {
		return new Selector(reader.readUnquotedString());
	}

	/** getEntity(context, name) */
	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String text = context.getArgument(name, Selector.class).text();
		CommandSourceStack source = context.getSource();
		Entity found = null;
		// @p gives the source's own entity here; the game picks the nearest player.
		if (text.equals("@s") || text.equals("@p")) {
			found = source.m_81373_();
		} else if (source.m_81377_() != null) {
			ServerPlayer player = source.m_81377_().m_6846_().m_11255_(text);
			found = player;
			if (found == null && text.length() == 36) {
				try {
					UUID id = UUID.fromString(text);
					for (ServerLevel level : source.m_81377_().m_129785_())
						if (found == null)
							found = level.m_8791_(id);
				} catch (IllegalArgumentException ignored) {
				}
			}
		}
		if (found == null)
			throw new CommandSyntaxException("No entity was found");
		return found;
	}
}
