// Stand-in for the game's FeaturePieces: only the members the sources use.
package unnamed;

import java.util.Random;

public class FeaturePieces {
    public static class SwampHut extends StructurePiece {
        public SwampHut(Random rand, int p1, int p2) {
        }
    }

    public static class DesertPyramid extends StructurePiece {
        public DesertPyramid(Random rand, int p1, int p2) {
        }
    }

    public static class JunglePyramid extends StructurePiece {
        public JunglePyramid(Random rand, int p1, int p2) {
        }
    }
}
