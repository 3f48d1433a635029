// Stand-in for Minecraft's MessageArgument: not the real game. Takes the rest of the line.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class MessageArgument implements ArgumentType<Component> {
	/** message() */
	public static MessageArgument m_96832_() {
		return new MessageArgument();
	}

	@Override
	public Component parse(StringReader reader) {
		// Selectors in the text stay as typed, unlike the game, which can replace them with entity
		// names.
		String rest = reader.getRemaining();
		reader.setCursor(reader.getString().length());
		return Component.m_237113_(rest);
	}

	/** getMessage */
	public static Component m_96835_(CommandContext<CommandSourceStack> context, String name) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
		return context.getArgument(name, Component.class);
	}
}
