// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.tree.CommandNode;

public interface ClientCommandManager {
	static CommandNode<FabricClientCommandSource> literal(String name) {
		return new CommandNode<>(name);
	}

	/**
	 * Ignores type, unlike Fabric, whose argument node parses input with it.
	 */
	static CommandNode<FabricClientCommandSource> argument(String name, Object type) {
		return new CommandNode<>(name);
	}
}
