// Stand-in for Minecraft's chat text.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	static final Map<String, String> LANGUAGE = new HashMap<>();

	private String text;

	private class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public static class_2561 method_43471(String key) {
		return method_43469(key);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(String.format(LANGUAGE.getOrDefault(key, key), args));
	}

	public class_2561 method_10852(class_2561 sibling) {
		text += sibling.text;
		return this;
	}

	/**
	 * Ignores the formatting, unlike Minecraft, which sets it on the style.
	 */
	public class_2561 method_27692(class_124 formatting) {
		return this;
	}

	@Override
	public String toString() {
		return text;
	}
}
