// Stand-in for the game's LocalServer: only the members the sources use.
package unnamed;

public class LocalServer extends IntegratedServer {
    public static String decode(String p0) {
        return p0;
    }
}
