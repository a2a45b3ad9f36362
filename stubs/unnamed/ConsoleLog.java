// Stand-in for the game's ConsoleLog: only the members the sources use.
package unnamed;

public class ConsoleLog {
    public static void warn(String p0) {
    }
}
