// Stand-in for the game's Route: only the members the sources use.
package unnamed;

public class Route {
    public Object getId() {
        return null;
    }
}
