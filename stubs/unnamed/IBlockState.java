// Stand-in for the game's IBlockState: only the members the sources use.
package unnamed;

public class IBlockState {
    public Block getBlock() {
        return null;
    }

    public <T extends Comparable> T getValue(PropertyDirection p0) {
        return null;
    }

    public <T extends Comparable> T getValue(PropertyInteger p0) {
        return null;
    }

    public Object getValue(PropertyEnum p0) {
        return null;
    }

    public Object getValue(HideUtil p0) {
        return null;
    }

    public <T extends Comparable> T getValue(BlockState p0) {
        return null;
    }

    public IBlockState withProperty(BlockState p0, int p1) {
        return null;
    }

    public Object getValue(BlockProperties p0) {
        return null;
    }

    public IBlockState withProperty(BlockDoublePlant p0, BlockDoublePlant.EnumPartType p1) {
        return null;
    }
}
