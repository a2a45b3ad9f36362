// Stand-in for the game's ChestParts: only the members the sources use.
package unnamed;

public class ChestParts {
    public static class PartType {
        public static ChestParts.PartType DEFAULT;
    }

    public static ChestParts PART;
}
