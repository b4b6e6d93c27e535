// Stand-in for the Minecraft client; its main plays the game.
package net.minecraft;

import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import com.google.gson.Gson;
import com.mojang.brigadier.tree.CommandNode;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public File field_1697;

	public Player field_1724 = new Player();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public static class Player {
		/**
		 * Prints to standard output, unlike Minecraft, which shows the message in the chat HUD.
		 */
		public void method_43496(class_2561 message) {
			System.out.println(message);
		}
	}

	record Mod(String id, Map<String, List<String>> entrypoints) {}

	/**
	 * Reads key presses and commands from standard input, one line per tick, unlike Minecraft's
	 * render and game loop.
	 */
	public static void main(String[] args) throws Exception {
		INSTANCE.field_1697 = new File(args[0]);
		Mod mod = new Gson().fromJson(resource("fabric.mod.json"), Mod.class);
		for (String name : mod.entrypoints().get("main")) {
			((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
		}
		for (String name : mod.entrypoints().get("client")) {
			((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
		}
		class_2561.LANGUAGE.putAll(new Gson().fromJson(resource("assets/" + mod.id() + "/lang/en_us.json"), Map.class));
		CommandNode<FabricClientCommandSource> dispatcher = new CommandNode<>(null);
		ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine();
			try {
				if (line.startsWith("key ")) {
					class_304.BY_KEY.get(Integer.parseInt(line.substring(4))).presses++;
				} else {
					dispatcher.execute(new FabricClientCommandSource() {}, line.substring(1));
				}
			} catch (RuntimeException e) {
				System.out.println(e);
			}
			// Ticks once after each input line, including lines that failed.
			ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(INSTANCE));
		}
	}

	private static InputStreamReader resource(String name) {
		return new InputStreamReader(class_310.class.getResourceAsStream("/" + name));
	}
}
