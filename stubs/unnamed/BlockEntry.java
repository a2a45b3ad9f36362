// Stand-in for the game's BlockEntry: only the members the sources use.
package unnamed;

public class BlockEntry {
    public BlockEntry(int id) {
    }

    public BlockEntry(int blockId, int metadataId) {
    }

    public int getIndex() {
        return 0;
    }

    public void addSlot(int metadataId) {
    }
}
