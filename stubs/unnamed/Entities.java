// Stand-in for the game's Entities: only the members the sources use.
package unnamed;

public class Entities {
    public boolean isEmpty() {
        return false;
    }
}
