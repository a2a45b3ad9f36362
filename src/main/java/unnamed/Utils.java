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

	public static int average(int[] ints) {
		if (ints.length <= 0) return 0;

		int sum = 0;
		for (int i : ints) {
			sum += i;
		}

		return sum / ints.length;
	}
}
