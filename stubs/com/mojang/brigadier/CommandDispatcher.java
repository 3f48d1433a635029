// Stand-in for Mojang's Brigadier: not the real library. Parses a command line against the tree:
// literals by word, arguments by their type, then runs the command of the node where input ends.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (true) {
			reader.skipWhitespace();
			if (!reader.canRead())
				break;
			CommandNode<S> next = null;
			int start = reader.getCursor();
			CommandSyntaxException failure = null;
			// Children are tried in the order they were added, and the first one that parses wins.
			// Brigadier instead prefers a literal child that matches the next word, and it
			// compares the parses of every other child.
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.getRequirement().test(source))
					continue;
				reader.setCursor(start);
				if (child.getType() == null) {
					if (reader.readUnquotedString().equals(child.getName())) {
						next = child;
						break;
					}
				} else {
					try {
						arguments.put(child.getName(), child.getType().parse(reader));
						if (!reader.canRead() || Character.isWhitespace(reader.peek())) {
							next = child;
							break;
						}
						failure = new CommandSyntaxException("Incorrect argument for command at " + start + ": " + input);
					} catch (CommandSyntaxException e) {
						failure = e;
					}
				}
			}
			if (next == null) {
				reader.setCursor(start);
				throw failure != null ? failure
						: new CommandSyntaxException((node == root ? "Unknown command" : "Incorrect argument for command") + " at " + start + ": " + input);
			}
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}
}
