// Stand-in for the game's RegionFileText: only the members the sources use.
package unnamed;

public class RegionFileText {
    public static String decodeString(String p0) {
        return p0;
    }
}
