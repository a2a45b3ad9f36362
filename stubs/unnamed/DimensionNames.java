// Stand-in for the game's DimensionNames: only the members the sources use.
package unnamed;

public class DimensionNames {
    public static String decode(String p0) {
        return p0;
    }
}
