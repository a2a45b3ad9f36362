// Stand-in for the game's WorldGenBigTree: only the members the sources use.
package unnamed;

public class WorldGenBigTree extends WorldGenAbstractTree {
    public WorldGenBigTree(TreeStyle.EnumType p0) {
    }
}
