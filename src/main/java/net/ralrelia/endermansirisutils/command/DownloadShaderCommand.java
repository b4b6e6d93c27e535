/*
 * Fetches a shader pack over HTTP into the game folder's shaderpacks directory and reports the
 * saved file name. A bad status or a failed request reaches the caller as IOException.
 */
package net.ralrelia.endermansirisutils.command;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.ralrelia.endermansirisutils.EndermansIrisUtilsClient;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class DownloadShaderCommand {
	public static int downloadShader(FabricClientCommandSource source, String url) throws IOException, InterruptedException, TimeoutException {
		// Only spaces are escaped, so a link ending in My Pack.zip still gives a valid URI. Other
		// illegal characters still make create throw IllegalArgumentException.
		URI uri = URI.create(url.replace(" ", "%20"));
		try {
			// Waits at most getTimeout() milliseconds. Past that, get throws TimeoutException and
			// no file is written.
			HttpResponse<byte[]> response = HttpClient.newHttpClient().sendAsync(HttpRequest.newBuilder(uri).build(),
				HttpResponse.BodyHandlers.ofByteArray()).get(EndermansIrisUtilsClient.getTimeout(), TimeUnit.MILLISECONDS);
			if (response.statusCode() != 200) {
				throw new IOException(response.toString());
			}
			// getPath is decoded, so %20 turns back into a space and the file is saved as My
			// Pack.zip.
			File pack = new File(class_310.method_1551().field_1697, "shaderpacks/" + new File(uri.getPath()).getName());
			pack.getParentFile().mkdirs();
			Files.write(pack.toPath(), response.body());
			source.sendFeedback(class_2561.method_43469("commands.endermansirisutils.dlshader.success", pack.getName()));
			return 0;
		} catch (ExecutionException e) {
			throw new IOException(e.getCause());
		}
	}
}
