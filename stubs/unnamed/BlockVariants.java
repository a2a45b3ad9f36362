// Stand-in for the game's BlockVariants: only the members the sources use.
package unnamed;

public class BlockVariants {
    public static BlockVariants DEFAULT;
}
