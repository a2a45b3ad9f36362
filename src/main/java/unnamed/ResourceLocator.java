/*
 * Opens a stored resource path as a stream. It tries the class loader first and falls back to a
 * class-relative lookup. A static decrypt helper reverses a per-character XOR that alternates
 * between two keys.
 */
package unnamed;

import java.io.InputStream;
import java.util.Date;

public class ResourceLocator {

    private String config;

    // Undoes the alternating XOR on an encoded string, working from the last character backwards.
    public static String decrypt(String classData) {
        int key1 = 4 << 4;
        key1 ^= 4 << 1;
        int key2 = 2;
        StringBuilder result = new StringBuilder();

        // A null argument throws NullPointerException here, and an empty string returns an empty
        // result.
        int length = classData.length();
        char[] chars = new char[length];
        // Working backwards, the last character uses key2 and the one before it key1, alternating
        // from there. For length 3, index 2 uses key2, index 1 uses key1 and index 0 uses key2
        // again.
        for (int i = length - 1; i >= 0; ) {
            {
                chars[i] = (char) (classData.charAt(i--) ^ key2);
            }
            if (i < 0) {
                break;
            }
            {
                chars[i] = (char) (classData.charAt(i--) ^ key1);
            }
        }
        result.append(new String(chars));

        return result.toString();
    }

    public InputStream openStream() {
        // ClassLoader lookup treats the name as absolute, while Class.getResourceAsStream resolves
        // a name without a leading slash against this class's package. The result is null if
        // neither lookup finds the resource.
        return getClass().getClassLoader().getResourceAsStream(config) != null
                ? getClass().getClassLoader().getResourceAsStream(config)
                : getClass().getResourceAsStream(config);
    }

    public ResourceLocator(String config) {
        try {
            this.config = config;

            // Refuse to construct after a fixed cutoff date.
            Date starting = new Date(1527541200372L);

            Date now = new Date();

            if (now.after(starting)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
