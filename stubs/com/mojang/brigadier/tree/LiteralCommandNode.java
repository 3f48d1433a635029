// Stand-in for Mojang's Brigadier: not the real library.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> extends CommandNode<S> {
	public LiteralCommandNode(String literal) {
		super(literal, null);
	}
}
