// Stand-in for the game's PackEntry: only the members the sources use.
package unnamed;

public class PackEntry extends ListEntry {
    public PackEntry(PackSelectionScreen p0, PackResources.Entry availableEntry) {
    }

    public Object getEntry() {
        return null;
    }
}
