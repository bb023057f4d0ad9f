/*
 * Small string-building helpers that return new values and leave their inputs unchanged. For
 * example, appendInt("Unknown visibility ", 7) gives "Unknown visibility 7".
 */
package app.util;

public final class StringUtils {
	public static String appendInt(String prefix, int value) {
		return new StringBuilder(prefix).append(value).toString();
	}

	public static String concat(String first, String second) {
		return new StringBuilder(first).append(second).toString();
	}

	public static StringBuilder builderOf(String initial) {
		return new StringBuilder(initial);
	}

	public static StringBuilder builderOf(CharSequence first, String second) {
		return new StringBuilder(first).append(second);
	}
}
