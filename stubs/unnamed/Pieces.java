// Stand-in for the game's Pieces: only the members the sources use.
package unnamed;

public class Pieces {
    public static ArmorPiece PIECE_621;

    public static ArmorPiece PIECE_832;

    public static ArmorPiece PIECE_550;

    public boolean isEmpty() {
        return false;
    }

    public void add(VillagePieces.Stairs2 village) {
    }

    public void add(StructurePieces.StartPiece s) {
    }

    public Object get(int p0) {
        return null;
    }
}
