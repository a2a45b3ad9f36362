// Stand-in for the game's RegionText: only the members the sources use.
package unnamed;

public class RegionText {
    public static String decodeString(String p0) {
        return p0;
    }
}
