// Stand-in for the game's Area: only the members the sources use.
package unnamed;

public class Area {
    public ValueTable getTable() {
        return null;
    }
}
