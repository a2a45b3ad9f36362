// Stand-in for the game's Pack: only the members the sources use.
package unnamed;

public class Pack {
    public Entries getEntries() {
        return null;
    }
}
