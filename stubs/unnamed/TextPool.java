// Stand-in for the game's TextPool: only the members the sources use.
package unnamed;

public class TextPool {
    public static String decode(String p0) {
        return p0;
    }
}
