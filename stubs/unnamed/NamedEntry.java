// Stand-in for the game's NamedEntry: only the members the sources use.
package unnamed;

public class NamedEntry extends DisplayText {
    public String customName;

    public String getName2() {
        return null;
    }

    public String getName() {
        return null;
    }

    public boolean isOpaque() {
        return false;
    }

    public NamedEntry(String p0) {
    }

    public NamedEntry() {
    }
}
