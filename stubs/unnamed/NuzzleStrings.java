// Stand-in for the game's NuzzleStrings: only the members the sources use.
package unnamed;

public class NuzzleStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
