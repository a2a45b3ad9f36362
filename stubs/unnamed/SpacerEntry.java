// Stand-in for the game's SpacerEntry: only the members the sources use.
package unnamed;

public class SpacerEntry {
    public SpacerEntry(PackSelectionScreen p0) {
    }
}
