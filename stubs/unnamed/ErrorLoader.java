// Stand-in for the game's ErrorLoader: only the members the sources use.
package unnamed;

public class ErrorLoader {
    public static String loadError(String p0) {
        return p0;
    }
}
