// Stand-in for the game's EntityType: only the members the sources use.
package unnamed;

public class EntityType {
    public static Entity spawn(World world, int p1, double p2, double p3, double p4) {
        return null;
    }
}
