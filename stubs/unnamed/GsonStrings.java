// Stand-in for the game's GsonStrings: only the members the sources use.
package unnamed;

public class GsonStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
