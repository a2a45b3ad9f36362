// Stand-in for the game's OpsList: only the members the sources use.
package unnamed;

public class OpsList {
    public Entries getEntries() {
        return null;
    }

    public BanList getEntry(String p0) {
        return null;
    }
}
