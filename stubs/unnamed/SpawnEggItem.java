// Stand-in for the game's SpawnEggItem: only the members the sources use.
package unnamed;

public class SpawnEggItem {
    public static Entity spawnCreature(World p0, int p1, double x, double y, double z) {
        return null;
    }
}
