// Stand-in for the game's Locations: only the members the sources use.
package unnamed;

public class Locations {
    public EntrySet entrySet() {
        return null;
    }
}
