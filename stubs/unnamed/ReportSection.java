// Stand-in for the game's ReportSection: only the members the sources use.
package unnamed;

import java.util.concurrent.Callable;

public class ReportSection {
    public static String formatValues(int p0, int p1, int p2) {
        return null;
    }

    public void addDetail(String p0, Callable p1) {
    }

    public void setDetail(String p0, String p1) {
    }
}
