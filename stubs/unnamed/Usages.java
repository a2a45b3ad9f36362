// Stand-in for the game's Usages: only the members the sources use.
package unnamed;

public class Usages {
    public static String xorTransform(String p0) {
        return p0;
    }
}
