// Stand-in for the game's LogStrings: only the members the sources use.
package unnamed;

public class LogStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
