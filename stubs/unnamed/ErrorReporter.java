// Stand-in for the game's ErrorReporter: only the members the sources use.
package unnamed;

public class ErrorReporter {
    public static void fail(String p0) {
    }

    public static void report(String p0) {
    }

    public static ErrorReporter report(Throwable throwable, String p1) {
        return null;
    }

    public ReportSection withLabel(String p0) {
        return null;
    }
}
