// Stand-in for the game's VillagePieces: only the members the sources use.
package unnamed;

import java.util.Random;
import java.util.List;

public class VillagePieces {
    public static class Stairs2 {
        public Stairs2(int p0, Random random, int p2, int p3) {
        }

        public List connections;

        public void placeNext(VillagePieces.Stairs2 village, Pieces pieces, Random random) {
        }

        public Object entrance;
    }

    public static class Village {
        public List roads;

        public List paths;

        public void build(VillagePieces.Village startPiece, Components components, Random rand) {
        }

        public Village(World p0, int p1, Random rand, int p3, int p4, List roadPlans, int techLevel) {
        }
    }

    public static class Road extends VillageComponent {
    }

    public static void init() {
    }

    public static List getRoads(Random rand, int techLevel) {
        return null;
    }
}
