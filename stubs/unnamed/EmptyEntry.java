// Stand-in for the game's EmptyEntry: only the members the sources use.
package unnamed;

public class EmptyEntry extends ConfigEntry {
    public EmptyEntry() {
        super(null, null);
    }
}
