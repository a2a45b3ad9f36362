// Stand-in for the game's ErrorReportSection: only the members the sources use.
package unnamed;

import java.util.concurrent.Callable;

public class ErrorReportSection {
    public void addSection(String p0, int p1) {
    }

    public void addCallable(String p0, Callable p1) {
    }
}
