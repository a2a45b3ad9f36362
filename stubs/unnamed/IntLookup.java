// Stand-in for the game's IntLookup: only the members the sources use.
package unnamed;

public class IntLookup {
    public String lookup(int value) {
        return null;
    }
}
