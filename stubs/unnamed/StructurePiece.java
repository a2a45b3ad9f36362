// Stand-in for the game's StructurePiece: only the members the sources use.
package unnamed;

public class StructurePiece {
    public void buildChildren(StructurePieces.StartPiece s, Pieces pieces, java.util.Random random) {
    }

    public Direction facing;

    public BoundingBox boundingBox;

    public StructurePiece(int p0) {
    }

    public int getXWithOffset(int x, int z) {
        return 0;
    }

    public int getYWithOffset(int y) {
        return 0;
    }

    public int getZWithOffset(int x, int z) {
        return 0;
    }

    public void writeToNbt(NbtTag tagCompound) {
    }

    public void readFromNbt(NbtTag tagCompound) {
    }

    public BlockState getBlockAt(World worldIn, int j1, int i1, int k1, BoundingBox structurebb) {
        return null;
    }

    public void placeBlock(World worldIn, BlockState blockstateIn, int j1, int i1, int k1, BoundingBox structurebb) {
    }

    public void fillWithOutline(World worldIn, BoundingBox structurebb, int p2, int p3, int p4, int p5, int p6, int p7, BlockState wallBlock, BlockState p9, boolean p10) {
    }

    public boolean addComponentParts(World world, java.util.Random random, BoundingBox box) {
        return false;
    }

    public StructurePiece() {
    }
}
