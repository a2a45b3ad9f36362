// Stand-in for the game's BlockRenderType: only the members the sources use.
package unnamed;

public class BlockRenderType {
    public static BlockRenderType MODEL;

    public static BlockRenderType LIQUID;

    public static BlockRenderType INVISIBLE;
}
