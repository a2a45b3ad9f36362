// Stand-in for the game's BlockRenderLayer: only the members the sources use.
package unnamed;

public class BlockRenderLayer {
    public static BlockRenderLayer SOLID;
}
