// Stand-in for the game's ErrorReport: only the members the sources use.
package unnamed;

import java.io.IOException;

public class ErrorReport {
    public ErrorReportSection addDetail(String p0) {
        return null;
    }

    public static ErrorReport wrap(IOException e, String p1) {
        return null;
    }

    public ReportSection withContext(String p0) {
        return null;
    }

    public static ErrorReport create(Throwable cause, String p1) {
        return null;
    }

    public ErrorSection addSection(String p0) {
        return null;
    }
}
