// Stand-in for the game's ItemLookup: only the members the sources use.
package unnamed;

public class ItemLookup {
    public static Block lookup(int p0) {
        return null;
    }
}
