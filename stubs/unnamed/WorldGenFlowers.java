// Stand-in for the game's WorldGenFlowers: only the members the sources use.
package unnamed;

public class WorldGenFlowers extends WorldGenerator {
    public WorldGenFlowers(boolean p0) {
    }
}
