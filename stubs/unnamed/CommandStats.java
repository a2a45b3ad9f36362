// Stand-in for the game's CommandStats: only the members the sources use.
package unnamed;

public class CommandStats {
    public static class Type {
        public static CommandStats.Type DEFAULT;
    }
}
