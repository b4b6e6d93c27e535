// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.tree.CommandNode;
import net.fabricmc.fabric.api.event.Event;

public interface ClientCommandRegistrationCallback {
	Event<ClientCommandRegistrationCallback> EVENT = new Event<>();

	/**
	 * Fabric passes a CommandDispatcher and a CommandRegistryAccess here instead.
	 */
	void register(CommandNode<FabricClientCommandSource> dispatcher, Object registryAccess);
}
