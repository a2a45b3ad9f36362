// Stand-in for the game's BlockIds: only the members the sources use.
package unnamed;

public class BlockIds {
    public static BlockIds EMPTY_STRING;

    public static BlockIds INNER_VARIANT;

    public static BlockIds TRIM_VARIANT;
}
