// Stand-in for the game's CommandResult: only the members the sources use.
package unnamed;

public class CommandResult {
    public static class Type extends CompletionTracker.Type {
        public static CommandResult.Type SUCCESS_COUNT;

        public static CommandResult.Type AFFECTED_COUNT;
    }
}
