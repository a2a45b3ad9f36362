// Stand-in for the game's WeightedPiece: only the members the sources use.
package unnamed;

import java.util.List;

public class WeightedPiece {
    public static void fillChest(java.util.Random random, List loot, ChestTile p2, int p3) {
    }

    public WeightedPiece(ResourceKey p0, int p1, int p2, int p3, int p4) {
    }

    public static List chooseRandom(List p0, Object p1) {
        return null;
    }
}
