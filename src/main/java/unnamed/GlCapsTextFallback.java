package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;

public class GlCapsTextFallback extends FileNotFoundException {

    private static final String EMPTY = "";

    // XOR-decodes from the last character backwards, alternating between two keys
    public static String decode(String encoded) {
        char[] chars = new char[encoded.length()];

        int key = 4 << 4 ^ (3 ^ 5) << 1;
        int key2 = 4 << 4 ^ (3 << 2 ^ 3);

        for (int i = chars.length - 1, j = 1<<3 ^ 1<<2; i >= 0; j = 1<<3 ^ 1<<2) {
            chars[i] = (char) (encoded.charAt(i) ^ j);
            i--;
            if (i < 0) break;
            chars[i] = (char) (encoded.charAt(i) ^ key2);
            i--;
        }

        return new String(chars);
    }

    public GlCapsTextFallback(File file, String message) {
        super(String.format(FileTexts.decode(""), message, file));
        try {
            // Stops working after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(IoTexts.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decodeString(final String encoded) {
        return encoded;
    }
}
