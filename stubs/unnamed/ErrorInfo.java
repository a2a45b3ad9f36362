// Stand-in for the game's ErrorInfo: only the members the sources use.
package unnamed;

public class ErrorInfo {
    public static ErrorInfo wrap(Throwable e, String p1) {
        return null;
    }

    public ErrorHandler withDetails(String p0) {
        return null;
    }
}
