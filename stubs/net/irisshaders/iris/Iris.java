// Stand-in for the Iris shader mod, as its one config.
package net.irisshaders.iris;

public class Iris {
	private static final Iris CONFIG = new Iris();

	private String shaderPackName;

	public static Iris getIrisConfig() {
		return CONFIG;
	}

	public void setShaderPackName(String name) {
		shaderPackName = name;
	}

	public void setShadersEnabledAndApply(boolean enabled) {
		System.out.println("Iris loads " + (enabled ? shaderPackName : "no shaders"));
	}
}
