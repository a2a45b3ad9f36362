// Stand-in for the game's Logger: only the members the sources use.
package unnamed;

import java.io.IOException;

public class Logger {
    public void logCommand(CommandSender commandSender, ChatCommand chatCommand, int n, String s, Object[] array) {
    }

    public static void error(String p0) {
    }

    public static void warn(String p0) {
    }

    public void info(String message) {
    }

    public void debug(AuthManager p0, String p1, Object[] p2) {
    }

    public void error(AuthManager p0, String p1) {
    }

    public void error(AuthManager p0, String p1, IOException ioexception) {
    }

    public void info(Object p0, Object p1) {
    }
}
