// Stand-in for the belvira imaging SDK's platform setup (vendor native libraries, no served
// package): it only keeps the folder the SDK's libraries are loaded from.
package belvira;

public class Platform {

	private static String libPath;

	public static void setLibPath(String path) {
		libPath = path;
	}
}
