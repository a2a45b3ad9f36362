// Stand-in for the game's ErrorWrapper: only the members the sources use.
package unnamed;

public class ErrorWrapper extends RuntimeException {
    public ErrorWrapper(CrashReport report) {
    }
}
