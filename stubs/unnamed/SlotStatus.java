// Stand-in for the game's SlotStatus: only the members the sources use.
package unnamed;

public class SlotStatus {
    public boolean hasCount(NamedItemEntry node) {
        return false;
    }

    public boolean isReadyToReceive(NamedItemEntry node) {
        return false;
    }

    public int countChain(NamedItemEntry node) {
        return 0;
    }
}
