// Stand-in for the game's LoggingPrintStream: only the members the sources use.
package unnamed;

import java.io.PrintStream;

public class LoggingPrintStream extends PrintStream {
    public LoggingPrintStream(String p0, PrintStream err) {
        super(err);
    }
}
