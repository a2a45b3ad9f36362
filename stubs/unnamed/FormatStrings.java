// Stand-in for the game's FormatStrings: only the members the sources use.
package unnamed;

public class FormatStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String JE(String p0) {
        return p0;
    }
}
