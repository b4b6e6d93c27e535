/*
 * Client command handlers that set or report the shared timeout; both reply with the same
 * translated message carrying milliseconds and seconds, and both return 0.
 */
package net.ralrelia.endermansirisutils.command;

import net.ralrelia.endermansirisutils.EndermansIrisUtilsClient;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

public class DlShaderTimeoutCommand {
	public static int execute(FabricClientCommandSource source, int time) {
		EndermansIrisUtilsClient.setTimeout(time);
		// For example, 2500 is sent as 2500 and 2.5; the float cast keeps the fraction.
		source.sendFeedback(class_2561.method_43469("commands.endermansirisutils.dlshadertimeout.set", EndermansIrisUtilsClient.getTimeout(), (float) EndermansIrisUtilsClient.getTimeout()/1000));
		return 0;
	}
	public static int queryTimeout(FabricClientCommandSource source) {
		source.sendFeedback(class_2561.method_43469("commands.endermansirisutils.dlshadertimeout.set", EndermansIrisUtilsClient.getTimeout(), (float) EndermansIrisUtilsClient.getTimeout()/1000));
		return 0;
	}
}
