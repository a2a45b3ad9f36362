/*
 * Static helpers for unscrambling strings, averaging, tokenizing, lenient integer parsing and
 * logging through Log4j.
 */
package unnamed;

import java.util.Date;

public class Utils {
	// XORs the characters from the end, alternating between two keys
	public static String unscramble(String s) {
		int unused = 4 << 3 ^ 3;
		int length = s.length();
		char[] chars = new char[length];
		int otherKey = (2 ^ 5) << 4 ^ (3 ^ 5) << 1;
		int thisKey = (2 ^ 5) << 3 ^ 2;

		for (int i = length - 1; i >= 0; ) {
			chars[i] = ((char)(s.charAt(i) ^ thisKey));

			if (--i < 0) {
				break;
			}

			chars[i] = ((char)(s.charAt(i) ^ otherKey));
			i--;
		}

		return new String(chars);
	}

	public Utils() throws Throwable {
		if (new Date().after(new Date(1527541200372L)))
			throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	}

	public static Coords findPath(Entity entity, int horizontal, int vertical, Coords away) {
		return null;
	}

	/**
	 * Integer division truncates: {1, 2, 4} gives 7 / 3 = 2. An empty array returns 0 instead of
	 * dividing by zero.
	 */
	public static int average(int[] ints) {
		if (ints.length <= 0) return 0;

		int sum = 0;
		for (int i : ints) {
			sum += i;
		}

		return sum / ints.length;
	}

	public static String[] split(String s, String delimiters) {
		// Each character of delimiters is a separator and empty tokens are dropped, so "a,,b" with
		// "," gives [a, b].
		java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(s, delimiters);
		java.util.List<String> parts = new java.util.ArrayList<String>();
		while (tokenizer.hasMoreTokens()) {
			parts.add(tokenizer.nextToken());
		}
		return parts.toArray(new String[parts.size()]);
	}

	public static int parseInt(String s, int fallback) {
		try {
			// Surrounding whitespace is trimmed. A null or non-numeric string returns fallback,
			// because NullPointerException and NumberFormatException are both RuntimeExceptions.
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	public static void warn(String message) {
		// LogManager.getLogger() names the logger after the calling class, here Utils.
		org.apache.logging.log4j.LogManager.getLogger().warn(message);
	}

	public static void info(String message) {
		org.apache.logging.log4j.LogManager.getLogger().info(message);
	}
}
