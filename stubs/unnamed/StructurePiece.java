// Stand-in for the game's StructurePiece: only the members the sources use.
package unnamed;

public class StructurePiece {
    public void buildChildren(StructurePieces.StartPiece s, Pieces pieces, java.util.Random random) {
    }
}
