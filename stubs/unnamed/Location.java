// Stand-in for the game's Location: only the members the sources use.
package unnamed;

public class Location {
    public static String decodeString(String p0) {
        return p0;
    }
}
