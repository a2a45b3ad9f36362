// Stand-in for the game's ErrorContext: only the members the sources use.
package unnamed;

public class ErrorContext {
    public static class Holder {
    }
}
