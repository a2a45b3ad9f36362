// Stand-in for the game's Static: only the members the sources use.
package unnamed;

public class Static {
    public static String decodeString(String p0) {
        return p0;
    }
}
