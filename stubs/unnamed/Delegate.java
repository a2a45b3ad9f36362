// Stand-in for the game's Delegate: only the members the sources use.
package unnamed;

public class Delegate {
    public static Delegate config;

    public void writeTo(BindContext context) {
    }

    public boolean isEmpty() {
        return false;
    }

    public static Delegate readFrom(BindContext context) {
        return null;
    }

    public void setLootTable(String p0) {
    }
}
