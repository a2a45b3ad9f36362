// Stand-in for the game's DimensionText: only the members the sources use.
package unnamed;

public class DimensionText {
    public static String decode(String p0) {
        return p0;
    }
}
