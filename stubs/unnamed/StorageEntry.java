// Stand-in for the game's StorageEntry: only the members the sources use.
package unnamed;

public class StorageEntry {
    public StorageEntry(String playerName, String p1, Object p2, Object p3, Object p4, boolean p5, Object p6, Object p7) {
    }
}
