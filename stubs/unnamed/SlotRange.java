// Stand-in for the game's SlotRange: only the members the sources use.
package unnamed;

public class SlotRange {
    public SlotRange(int registryId, int[] slots) {
    }
}
