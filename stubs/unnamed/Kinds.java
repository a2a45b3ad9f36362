// Stand-in for the game's Kinds: only the members the sources use.
package unnamed;

public class Kinds {
    public static Kind KIND_ONE;

    public static Kind KIND_TWO;

    public static Kind KIND_THREE;

    public static Kind KIND_FOUR;

    public static Kind KIND_FIVE;

    public static Kind KIND_SIX;

    public static Kind KIND_SEVEN;
}
