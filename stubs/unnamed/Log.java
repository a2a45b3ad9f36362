// Stand-in for the game's Log: only the members the sources use.
package unnamed;

public class Log {
    public static void error(String p0) {
    }

    public static void log(String p0) {
    }
}
