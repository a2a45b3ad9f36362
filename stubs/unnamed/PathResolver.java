// Stand-in for the game's PathResolver: only the members the sources use.
package unnamed;

public class PathResolver {
    public static String decodeString(String p0) {
        return p0;
    }
}
