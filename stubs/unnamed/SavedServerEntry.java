// Stand-in for the game's SavedServerEntry: only the members the sources use.
package unnamed;

public class SavedServerEntry {
    public SavedServerEntry(MultiplayerScreen screen, Object p1) {
    }
}
