// Stand-in for the game's ObfStrings: only the members the sources use.
package unnamed;

public class ObfStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
