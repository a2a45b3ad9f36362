// Stand-in for the game's BlockLayer: only the members the sources use.
package unnamed;

public class BlockLayer extends BlockMaterial {
    public static BlockLayer CUTOUT;

    public static BlockLayer DEFAULT_KEY;

    public boolean isSolid() {
        return false;
    }

    public boolean isLiquid() {
        return false;
    }

    public boolean canBurn() {
        return false;
    }
}
