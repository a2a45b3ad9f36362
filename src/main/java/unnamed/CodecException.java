package unnamed;

import java.util.Date;

public class CodecException  extends Exception {
    public CodecException(String message) {
        super(message);
        try {
            // refuses to run after the hard-coded expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final String EMPTY_STRING = "";

    // XORs the characters from the last one back, alternating between two keys
    public static String decodeString(String s) {
        char[] chars = new char[s.length()];
        int innerKey = (5 << 4) ^ ((2 << 2) ^ 3);
        int l = s.length() - 1;
        int outerKey = ((2 ^ 5) << 4) ^ 3;
        while (l >= 0) {
            chars[l] = (char) (s.charAt(l) ^ outerKey);
            l--;
            if (l < 0)
                break;
            chars[l] = (char) (s.charAt(l) ^ innerKey);
            l--;
        }
        return new String(chars);
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
