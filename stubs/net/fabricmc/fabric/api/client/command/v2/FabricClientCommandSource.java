// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;

public interface FabricClientCommandSource {
	default void sendFeedback(class_2561 message) {
		System.out.println(message);
	}

	/**
	 * Prints like feedback, unlike Fabric, which shows errors in red.
	 */
	default void sendError(class_2561 message) {
		sendFeedback(message);
	}
}
