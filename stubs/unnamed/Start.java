// Stand-in for the game's Start: only the members the sources use.
package unnamed;

public class Start {
    public Aisle aisle(String p0, String p1, String p2) {
        return null;
    }
}
