// Stand-in for the game's Creatures: only the members the sources use.
package unnamed;

public class Creatures {
    public void clear() {
    }
}
