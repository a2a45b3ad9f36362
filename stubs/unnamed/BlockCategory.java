// Stand-in for the game's BlockCategory: only the members the sources use.
package unnamed;

public class BlockCategory {
    public static BlockCategory REDSTONE;

    public static BlockCategory DECORATIONS;
}
