// Stand-in for the game's BlockBush: only the members the sources use.
package unnamed;

import com.google.common.base.Function;

public class BlockBush {
    public BlockBush(Material material, Material otherMaterial, Function function) {
    }

    public int getColorMultiplier(IBlockAccess world, int renderPass) {
        return 0;
    }
}
