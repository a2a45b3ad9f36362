// Stand-in for the game's AddCategory: only the members the sources use.
package unnamed;

import java.util.concurrent.Callable;

public class AddCategory extends CrashReportCategory {
    public void addDetail(String p0, Callable p1) {
    }
}
