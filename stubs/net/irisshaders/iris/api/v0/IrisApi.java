// Stand-in for the Iris shader mod's API.
package net.irisshaders.iris.api.v0;

import net.irisshaders.iris.Iris;

public class IrisApi {
	public static IrisApi getInstance() {
		return new IrisApi();
	}

	public Iris getConfig() {
		return Iris.getIrisConfig();
	}
}
