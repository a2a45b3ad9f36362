// Stand-in for the game's DebugLog: only the members the sources use.
package unnamed;

public class DebugLog {
    public static void log(String p0) {
    }
}
