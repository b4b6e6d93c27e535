// Stand-in for brigadier: the dispatcher, a command or its argument.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.context.CommandContext;

public class CommandNode<S> {
	private final String name;

	private final List<CommandNode<S>> children = new ArrayList<>();

	private ToIntFunction<CommandContext<S>> command;

	public CommandNode(String name) {
		this.name = name;
	}

	public CommandNode<S> then(CommandNode<S> child) {
		children.add(child);
		return this;
	}

	public CommandNode<S> executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return this;
	}

	public void register(CommandNode<S> word) {
		then(word);
	}

	public int execute(S source, String line) {
		String[] parts = line.split(" ", 2);
		for (CommandNode<S> word : children) {
			if (word.name.equals(parts[0])) {
				// Only the first child under a literal is tried for the argument, unlike
				// brigadier, which tries each child.
				CommandNode<S> node = parts.length == 1 ? word : word.children.get(0);
				return node.command.applyAsInt(new CommandContext<>(source, parts.length == 1 ? null : parts[1]));
			}
		}
		throw new IllegalArgumentException("Unknown command: " + line);
	}
}
