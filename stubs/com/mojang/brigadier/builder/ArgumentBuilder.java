// Stand-in for Mojang's Brigadier: not the real library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	protected final CommandNode<S> node;

	protected ArgumentBuilder(CommandNode<S> node) {
		this.node = node;
	}

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> argument) {
		node.addChild(argument.build());
		return getThis();
	}

	public T executes(Command<S> command) {
		node.setCommand(command);
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		node.setRequirement(requirement);
		return getThis();
	}

	/**
	 * Returns the one shared node; Brigadier builds a fresh node on each call.
	 */
	public CommandNode<S> build() {
		return node;
	}
}
