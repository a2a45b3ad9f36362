// Stand-in for the game's Manager: only the members the sources use.
package unnamed;

public class Manager {
    public void open(TextComponent p0) {
    }

    public TargetList getRegistry() {
        return null;
    }

    public String[] getAllNames() {
        return null;
    }
}
