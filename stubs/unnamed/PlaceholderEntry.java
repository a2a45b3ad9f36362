// Stand-in for the game's PlaceholderEntry: only the members the sources use.
package unnamed;

public class PlaceholderEntry extends BaseSpec {
    public PlaceholderEntry(String p0) {
        super(null, null, null, null, null, null);
    }
}
