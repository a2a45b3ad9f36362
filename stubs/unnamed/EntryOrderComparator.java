// Stand-in for the game's EntryOrderComparator: only the members the sources use.
package unnamed;

public class EntryOrderComparator {
}
