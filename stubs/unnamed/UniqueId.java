// Stand-in for the game's UniqueId: only the members the sources use.
package unnamed;

public class UniqueId {
    public long getLeastSignificantBits() {
        return 0;
    }
}
