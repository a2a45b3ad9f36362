// Stand-in for the game's Markers: only the members the sources use.
package unnamed;

public class Markers {
    public static String xorTransform(String p0) {
        return p0;
    }
}
