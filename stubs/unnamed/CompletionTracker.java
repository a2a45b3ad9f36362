// Stand-in for the game's CompletionTracker: only the members the sources use.
package unnamed;

public class CompletionTracker {
    public static class Type {
        public static CompletionTracker.Type TOTAL;

        public static CompletionTracker.Type INDEX;
    }
}
