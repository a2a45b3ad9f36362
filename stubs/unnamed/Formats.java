// Stand-in for the game's Formats: only the members the sources use.
package unnamed;

public class Formats {
    public static String decodeString(String p0) {
        return p0;
    }
}
