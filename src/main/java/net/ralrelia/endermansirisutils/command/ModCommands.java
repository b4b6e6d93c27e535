/*
 * Registers two client-side commands when the main initializer runs. dlshader hands the rest of
 * the line to DownloadShaderCommand as a URL, and dlshadertimeout reads or sets the shared timeout
 * through DlShaderTimeoutCommand.
 */
package net.ralrelia.endermansirisutils.command;

import static com.mojang.brigadier.arguments.IntegerArgumentType.getInteger;
import static com.mojang.brigadier.arguments.IntegerArgumentType.integer;
import static com.mojang.brigadier.arguments.StringArgumentType.getString;
import static com.mojang.brigadier.arguments.StringArgumentType.greedyString;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.argument;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import net.ralrelia.endermansirisutils.EndermansIrisUtils;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;

public class ModCommands {
    public static void registerCommands(){
        EndermansIrisUtils.LOGGER.info("Registering commands for " + EndermansIrisUtils.MOD_ID);
		// greedyString takes the whole remainder of the input, spaces included, so url has to stay
		// the last argument.
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(literal("dlshader")
			.then(argument("url", greedyString())
				.executes((context) -> {
					try {
						return DownloadShaderCommand.downloadShader(
								context.getSource(), getString(context, "url")
						);
					} catch (IOException | InterruptedException | TimeoutException e) {
						context.getSource().sendError(class_2561.method_43471("commands.endermansirisutils.dlshader.error"));
						return 0;
					}
				})
			)
		));
		ClientCommandRegistrationCallback.EVENT.register((commandDispatcher, commandRegistryAccess) -> {
			// Without an argument the command queries the timeout; the argument name must match
			// the getInteger lookup exactly, and integer() sets no range.
			commandDispatcher.register(literal("dlshadertimeout")
				.executes((context) -> DlShaderTimeoutCommand.queryTimeout(context.getSource()))
				.then(argument("time (ms)", integer())
					.executes(context -> DlShaderTimeoutCommand.execute(context.getSource(), getInteger(context, "time (ms)")))
				)
			);
		});
    }
}
