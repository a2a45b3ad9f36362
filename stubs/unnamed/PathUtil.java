// Stand-in for the game's PathUtil: only the members the sources use.
package unnamed;

public class PathUtil {
    public static String resolve(String pathImage, String basePath) {
        return null;
    }

    public static String rootOf(String p0) {
        return p0;
    }
}
