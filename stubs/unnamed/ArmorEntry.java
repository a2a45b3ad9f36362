// Stand-in for the game's ArmorEntry: only the members the sources use.
package unnamed;

public class ArmorEntry {
    public ArmorEntry(String id, String path, String path2, boolean comparisons) {
    }
}
