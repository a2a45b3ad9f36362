// Stand-in for the game's ObjectMap: only the members the sources use.
package unnamed;

public class ObjectMap {
    public static String unscramble(String p0) {
        return p0;
    }
}
