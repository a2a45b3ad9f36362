// Stand-in for the game's Tamer: only the members the sources use.
package unnamed;

public class Tamer {
    public boolean hasOwner() {
        return false;
    }
}
