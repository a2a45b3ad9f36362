// Stand-in for the game's PatternStrings: only the members the sources use.
package unnamed;

public class PatternStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
