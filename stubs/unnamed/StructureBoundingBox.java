// Stand-in for the game's StructureBoundingBox: only the members the sources use.
package unnamed;

public class StructureBoundingBox {
    public StructureBoundingBox(BlockPos startPos, BlockPos endPos) {
    }

    public int minY;

    public int maxY;

    public int minX;

    public int minZ;

    public int maxZ;

    public int maxX;

    public int getXSize() {
        return 0;
    }

    public int getYSize() {
        return 0;
    }

    public int getZSize() {
        return 0;
    }

    public boolean intersectsWith(StructureBoundingBox destBox) {
        return false;
    }

    public BlockPos getLength() {
        return null;
    }

    public boolean contains(BlockPos pos) {
        return false;
    }
}
