// Stand-in for the game's SlotStorage: only the members the sources use.
package unnamed;

public class SlotStorage {
    public SlotStorage(String p0) {
    }
}
