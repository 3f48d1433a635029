// Stand-in for Mojang's Brigadier: not the real library. A node of the command tree: a literal word
// or a typed argument, with its children, its requirement and the command run when input ends here.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	public CommandNode(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	/** Null for a literal. */
	public ArgumentType<?> getType() {
		return type;
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	public Command<S> getCommand() {
		return command;
	}

	public void setCommand(Command<S> command) {
		this.command = command;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	public void setRequirement(Predicate<S> requirement) {
		this.requirement = requirement;
	}

	/** Adds a child, merging it into an existing child of the same name. */
	public void addChild(CommandNode<S> node) {
		for (CommandNode<S> child : children) {
			// Matches name and literal-versus-argument; Brigadier matches by name alone.
			if (child.name.equals(node.name) && (child.type == null) == (node.type == null)) {
				if (node.command != null)
					child.command = node.command;
				node.children.forEach(child::addChild);
				return;
			}
		}
		children.add(node);
	}
}
