// Stand-in for the game's Aisle: only the members the sources use.
package unnamed;

public class Aisle {
    public Where where(char p0, Object p1) {
        return null;
    }
}
