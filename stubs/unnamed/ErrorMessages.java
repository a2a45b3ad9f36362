// Stand-in for the game's ErrorMessages: only the members the sources use.
package unnamed;

public class ErrorMessages {
    public static String decode(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }

    public static String decodeXor(String p0) {
        return p0;
    }
}
