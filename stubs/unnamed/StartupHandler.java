// Stand-in for the game's StartupHandler: only the members the sources use.
package unnamed;

public class StartupHandler {
    public StartupHandler(NioStartupStrings p0) {
    }

    public void attach(NioStartupStrings p0) {
    }

    public static String decodeString(Object authFailureReason) {
        return null;
    }
}
