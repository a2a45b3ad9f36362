// Stand-in for the game's Villager: only the members the sources use.
package unnamed;

public class Villager extends Entity {
    public boolean hasCustomer() {
        return false;
    }

    public Villager(World world, int p1, int p2, int p3, int p4) {
    }

    public Object getCustomer() {
        return null;
    }
}
