// Stand-in for the game's SeparatorStrings: only the members the sources use.
package unnamed;

public class SeparatorStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
