// Stand-in for the game's VillageWorld: only the members the sources use.
package unnamed;

public class VillageWorld {
    public Entity getTag(int ready) {
        return null;
    }
}
