// Stand-in for the game's Piece: only the members the sources use.
package unnamed;

public class Piece {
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

    public Object getWidth() {
        return null;
    }

    public Object getHeight() {
        return null;
    }

    public Piece(int[] p0, Object p1, Tile p2, Object p3) {
    }
}
