// Stand-in for the game's StructurePieces: only the members the sources use.
package unnamed;

import java.util.Random;
import java.util.List;

public class StructurePieces {
    public static class StartPiece {
        public StartPiece(Random random, int p1, int p2) {
        }

        public List pending;

        public void buildChildren(StructurePieces.StartPiece s, Pieces pieces, Random random) {
        }
    }

    public static void registerTypes() {
    }
}
