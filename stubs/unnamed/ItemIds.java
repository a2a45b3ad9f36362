// Stand-in for the game's ItemIds: only the members the sources use.
package unnamed;

public class ItemIds {
    public static BlockType NULL_ID;

    public static BlockType SKIP;

    public static BlockType HIDDEN_ID;

    public static BlockType SPECIAL_A;

    public static BlockType SPECIAL_B;
}
