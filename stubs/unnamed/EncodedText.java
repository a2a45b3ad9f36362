// Stand-in for the game's EncodedText: only the members the sources use.
package unnamed;

public class EncodedText {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String of(String p0) {
        return p0;
    }
}
