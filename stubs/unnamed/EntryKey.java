// Stand-in for the game's EntryKey: only the members the sources use.
package unnamed;

public class EntryKey {
    public EntryKey(String lookup) {
    }

    public EntryKey(String p0, String p1) {
    }
}
