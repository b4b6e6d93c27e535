/*
 * Runs the stub game once with scripted standard input and captured standard output, then checks
 * the chat transcript and the files left in a temporary game folder. A local HTTP server sends
 * each request path back as the body and answers 404 when the path contains missing. Every test
 * reads the shared chat string.
 */
package net.ralrelia.endermansirisutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EndermansIrisUtilsTest {
	@TempDir
	static Path game;

	static String chat;

	@BeforeAll
	static void play() throws Exception {
		// createDirectories returns the pack folder, so getParent gives shaderpacks, and that
		// folder becomes a fourth entry in it.
		Path packs = Files.createDirectories(game.resolve("shaderpacks/pack")).getParent();
		for (String name : new String[] {"a.zip", "b.zip", "notes.txt"}) {
			Files.createFile(packs.resolve(name));
		}
		// Port 0 takes a free port, which is read back below to build the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			exchange.sendResponseHeaders(path.contains("missing") ? 404 : 200, 0);
			exchange.getResponseBody().write(path.getBytes());
			exchange.close();
		});
		server.start();
		// Each URL starts with a newline, so every /dlshader command sits on its own input line.
		String url = "\n/dlshader http://127.0.0.1:" + server.getAddress().getPort();
		System.setIn(new ByteArrayInputStream(("key 264\nkey 264\nkey 265\n/dlshadertimeout\n/dlshadertimeout 2500\n"
			+ "/dlshadertimeout x" + url + "/My Pack.zip" + url + "/missing.zip\n"
			+ "/dlshadertimeout 0" + url + "/late.zip").getBytes()));
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		class_310.main(new String[] {game.toString()});
		chat = captured.toString();
	}

	@Test
	void loadsTheEntrypointsAndLanguage() {
		assertTrue(!chat.contains("endermansirisutils."));
	}

	@Test
	void downAndUpKeysGiveIrisTheNextAndPreviousPack() {
		assertTrue(chat.matches("Iris loads (.+)\nShader pack \\1, 2/3\nIris loads (.+)\nShader pack \\2, 3/3\n"
			+ "Iris loads \\1\nShader pack \\1, 2/3\n(?s:.*)"), chat);
	}

	@Test
	void dlshadertimeoutShowsAndSetsTheTimeout() {
		assertTrue(chat.contains("5000 ms (5.0 s)\nTimeout: 2500 ms (2.5 s)\njava.lang.NumberFormat"));
	}

	@Test
	void dlshaderSavesThePackOrGivesTheErrorAndNoFile() throws Exception {
		assertTrue(chat.endsWith("Downloaded My Pack.zip\nDownload failed\nTimeout: 0 ms (0.0 s)\nDownload failed\n"));
		assertEquals("/My Pack.zip", Files.readString(game.resolve("shaderpacks/My Pack.zip")));
		// Five entries are expected: the three files, the pack folder and My Pack.zip. missing.zip
		// and late.zip leave nothing behind.
		assertEquals(5, game.resolve("shaderpacks").toFile().list().length);
	}
}
