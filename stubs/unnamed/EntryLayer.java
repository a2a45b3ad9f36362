// Stand-in for the game's EntryLayer: only the members the sources use.
package unnamed;

public class EntryLayer {
    public IconState getIcon() {
        return null;
    }

    public Object getName() {
        return null;
    }
}
