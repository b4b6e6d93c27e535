/*
 * Cycles Iris shader packs from two key bindings. At the end of each client tick, a press moves a
 * per-instance counter up or down. switchShader then maps that counter onto a fresh listing of the
 * shaderpacks folder, selects the pack, re-applies shaders and reports the choice in chat. Because
 * the listing is read again on every switch, packs that are added or removed count from the next
 * press.
 */
package net.ralrelia.endermansirisutils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.irisshaders.iris.Iris;
import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

public class EndermansIrisUtilsClient implements ClientModInitializer {
	/**
	 * Shared with the dlshadertimeout command, whose feedback treats it as milliseconds by
	 * dividing by 1000; it defaults to 5000 and has no bounds check.
	 */
	public static int timeout = 5000;

	public static final class_304 NEXT_SHADER = KeyBindingHelper.registerKeyBinding(
		new class_304("key.endermansirisutils.next_shader",
			GLFW.GLFW_KEY_DOWN, "category.endermansirisutils"));
	public static final class_304 PREVIOUS_SHADER = KeyBindingHelper.registerKeyBinding(
		new class_304("key.endermansirisutils.previous_shader",
			GLFW.GLFW_KEY_UP, "category.endermansirisutils"));

	/**
	 * Never wrapped itself; switchShader reduces it modulo the pack count on each switch.
	 */
	private int currentShader = 0;

	public static int getTimeout() {
		return timeout;
	}
	public static void setTimeout(int timeout) {
		EndermansIrisUtilsClient.timeout = timeout;
	}

	/**
	 * The parameter shadows the field, and which pack an index picks follows listFiles order,
	 * which the platform does not guarantee.
	 */
	public void switchShader(int currentShader, class_310 client){

		File shaderpacksDir = new File(class_310.method_1551().field_1697, "shaderpacks");
		// Zip files and any directory count as packs; listFiles returns null when the folder is
		// absent or unreadable, and that becomes an empty list.
		File[] packs = shaderpacksDir.listFiles(file -> 
			(file.isFile() && file.getName().endsWith(".zip")) || file.isDirectory()
		);
		List<String> shaderpacks = packs != null
			? Arrays.stream(packs)
				.map(File::getName)
				.toList()
			: List.of();

		// nothing to cycle through without any shader packs
		if (shaderpacks.isEmpty()) {
			return;
		}

		// The counter has already been moved by the key handler; floorMod keeps the index in range
		// when the counter goes negative, e.g. counter -3 with 4 packs gives index 1.
		int actualCurrentShader = Math.floorMod(currentShader, shaderpacks.size());
		String currentShaderEnabled = shaderpacks.get(actualCurrentShader);

		// The name is set before the apply call so the refresh loads the newly chosen pack.
		Iris.getIrisConfig().setShaderPackName(shaderpacks.get(actualCurrentShader));
		IrisApi.getInstance().getConfig().setShadersEnabledAndApply(true); //re-trigger shader refresh

		// For index 1 with 4 packs, the message shows position 2 of 4, with the pack name placed
		// between translated fragments.
		client.field_1724.method_43496(
			class_2561.method_43471("messages.endermansirisutils.shader_change_1")
				.method_27692(class_124.field_1065)
				.method_10852(class_2561.method_43470(currentShaderEnabled).method_27692(class_124.field_1061))
				.method_10852(class_2561.method_43471("messages.endermansirisutils.shader_change_2")
					.method_27692(class_124.field_1065))
				.method_10852(class_2561.method_43470(String.valueOf(actualCurrentShader + 1)).method_27692(class_124.field_1061))
				.method_10852(class_2561.method_43471("messages.endermansirisutils.shader_change_3")
					.method_27692(class_124.field_1065))
				.method_10852(class_2561.method_43470(String.valueOf(shaderpacks.size())).method_27692(class_124.field_1061))
				.method_27692(class_124.field_1067)
		);

	}

	@Override
	public void onInitializeClient() {

		// Both checks run every tick, so presses of both keys in one tick move the counter +1 then
		// -1 and trigger two switches.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (NEXT_SHADER.method_1436()) {
				currentShader++;
				switchShader(currentShader, client);
			}
			if (PREVIOUS_SHADER.method_1436()) {
				currentShader--;
				switchShader(currentShader, client);
			}
		});
	}
}
