// Stand-in for the game's ReportedException: only the members the sources use.
package unnamed;

public class ReportedException extends RuntimeException {
    public ReportedException(ErrorReport report) {
    }

    public ReportedException(CrashReport crashreport) {
    }

    public ReportedException(ErrorReporter crashreport) {
    }
}
