// Stand-in for the game's EntitiesWithin: only the members the sources use.
package unnamed;

public class EntitiesWithin {
    public int size() {
        return 0;
    }
}
