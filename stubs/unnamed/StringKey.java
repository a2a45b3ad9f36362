// Stand-in for the game's StringKey: only the members the sources use.
package unnamed;

public class StringKey {
    public static String decode(String p0) {
        return p0;
    }
}
