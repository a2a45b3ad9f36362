// Stand-in for the game's BlockRegion: only the members the sources use.
package unnamed;

public class BlockRegion extends StructureBoundingBox {
    public BlockRegion(BlockPos start, BlockPos end) {
        super(start, end);
    }

    public BlockPos getSize() {
        return null;
    }

    public int getSizeX() {
        return 0;
    }

    public int getSizeY() {
        return 0;
    }

    public int getSizeZ() {
        return 0;
    }
}
