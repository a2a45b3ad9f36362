// Stand-in for the game's StoredEntry: only the members the sources use.
package unnamed;

public class StoredEntry {
}
