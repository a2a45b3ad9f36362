package unnamed;

import java.util.Date;

public class StringDecoder2 {
    private static final String EMPTY_STRING = "";

	public static String decodeXor(final String str) {
		final int length = str.length();
		final char[] array = new char[length];
		// Keys alternate per character, starting from the last one
		final int secondKey = 4 << 4;
		final int firstKey = 5 << 4 ^ 5;
		int index = length - 1;
		while (index >= 0) {
			array[index] = (char)(str.charAt(index) ^ firstKey);
			index--;
			if (index < 0) {
				break;
			}
			array[index] = (char)(str.charAt(index) ^ secondKey);
			index--;
		}
		return new String(array);
	}

	public void renderScaled(final MatrixStack m, final float n) {
		GlState.scale(n, n, n, 1.0f);
		GlState.rotate(90.0f, 0.0f, 1.0f, 0.0f);
		Renderer.model.render(new StackWrapper(m));
	}

	public StringDecoder2() {
		try {
			// Stops working once the built-in expiry date has passed
			if (new Date().after(new Date(1527541200372L))) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decode(final String encoded) {
        return encoded;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decrypt(final String encoded) {
        return encoded;
    }
}
