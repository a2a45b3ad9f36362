// Stand-in for the game's CrashReport: only the members the sources use.
package unnamed;

import java.util.concurrent.Callable;

public class CrashReport {
    public void addDetail(String p0, Callable p1) {
    }

    public static void addBlockInfo(CrashReport reports, BlockPos rules, Block p2, int p3) {
    }

    public Category getCategory() {
        return null;
    }

    public static CrashReport create(Throwable throwable, String p1) {
        return null;
    }

    public AddCategory addCategory(String p0) {
        return null;
    }

    public static CrashReport forThrowable(Throwable throwable, String p1) {
        return null;
    }

    public static CrashReport makeCrashReport(Throwable t, String p1) {
        return null;
    }

    public CrashReportCategory makeCategory(String p0) {
        return null;
    }

    public static CrashReport create(Exception exception, int p1) {
        return null;
    }
}
