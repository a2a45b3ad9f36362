// Stand-in for the game's Literals: only the members the sources use.
package unnamed;

public class Literals {
    public static String decode(String p0) {
        return p0;
    }

    public static String xorTransform(String p0) {
        return p0;
    }
}
