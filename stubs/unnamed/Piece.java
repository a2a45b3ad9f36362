// Stand-in for the game's Piece: only the members the sources use.
package unnamed;

public class Piece {
    public RoomDefinition roomDefinition;

    public Piece(Facing facing, StructureWorld world) {
    }

    public Piece(int p0, Facing facing, RoomDefinition roomDefinition, int p3, int p4, int p5) {
    }

    public boolean addComponentParts(BoundingBox bb, java.util.Random rand, StructureWorld world) {
        return false;
    }

    public void tryPlaceRoom(BoundingBox bb, StructureWorld world, int p2, int p3, int p4) {
    }

    public int[] getPixels() {
        return null;
    }

    public Piece() {
    }

    public Tile getName() {
        return null;
    }

    public void placeNext(VillagePieces.Stairs2 village, Pieces pieces, java.util.Random random) {
    }

    public void buildLayout(BoundingBox bb, StructureWorld world, int p2, int p3, boolean p4) {
    }

    public BlockState innerBlock;

    public BlockState trimBlock;

    public BlockState roofBlock;

    public BlockState wallBlock;

    public BlockState waterBlock;

    public Object getWidth() {
        return null;
    }

    public Object getHeight() {
        return null;
    }

    public Piece(int[] p0, Object p1, Tile p2, Object p3) {
    }

    public void placeBoxBlocks(BoundingBox bb, StructureWorld world, int p2, int p3, int p4, int p5, int p6, int p7, Object innerBlock, Object p9, boolean p10) {
    }

    public void placeBlock(BoundingBox bb, Object roofBlock, int p2, int p3, int z, StructureWorld world) {
    }

    public void fillWithBlocks(BoundingBox bb, StructureWorld world, int p2, int p3, int p4, int p5, int p6, int p7, Object wallBlock) {
    }

    public Piece(int p0, Direction facing, RoomDefinition roomDefinition, int p3, int p4, int p5) {
    }

    public boolean placeBlocks(StructureWorld world, java.util.Random rand, BoundingBox box) {
        return false;
    }

    public void fillWithBlocks(StructureWorld world, BoundingBox box, int p2, int p3, int p4, int p5, int p6, int p7, Object wallBlock) {
    }

    public void fillWithOutline(StructureWorld world, BoundingBox box, int p2, int y, int p4, int p5, int p6, int p7, BlockState wallState, BlockState p9, boolean p10) {
    }

    public void placeBlock(StructureWorld world, Object innerBlock, int p2, int p3, int p4, BoundingBox box) {
    }

    public void buildLayout(StructureWorld world, BoundingBox box, int p2, int p3, boolean p4) {
    }
}
