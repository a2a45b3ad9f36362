// Stand-in for the game's BlockMaterials: only the members the sources use.
package unnamed;

public class BlockMaterials {
    public static BlockMaterial WATER;
}
