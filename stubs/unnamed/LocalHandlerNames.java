// Stand-in for the game's LocalHandlerNames: only the members the sources use.
package unnamed;

public class LocalHandlerNames {
    public static String decode(String p0) {
        return p0;
    }
}
