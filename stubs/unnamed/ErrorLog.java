// Stand-in for the game's ErrorLog: only the members the sources use.
package unnamed;

public class ErrorLog {
    public static void logError(String p0) {
    }
}
