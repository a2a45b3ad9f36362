// Stand-in for the game's PathUtils: only the members the sources use.
package unnamed;

public class PathUtils {
    public static String stripPrefix(String raw, String baseName) {
        return null;
    }
}
