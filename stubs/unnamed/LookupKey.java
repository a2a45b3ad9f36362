// Stand-in for the game's LookupKey: only the members the sources use.
package unnamed;

public class LookupKey {
    public LookupKey(Object p0) {
    }
}
