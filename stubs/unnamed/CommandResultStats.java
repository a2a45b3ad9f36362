// Stand-in for the game's CommandResultStats: only the members the sources use.
package unnamed;

public class CommandResultStats {
    public static class Type extends CompletionTracker.Type {
        public static CommandResultStats.Type AFFECTED_BLOCKS;

        public static CommandResultStats.Type AFFECTED_ITEMS;

        public static CommandResultStats.Type SUCCESS_COUNT;
    }
}
