// Stand-in for the game's Constructor: only the members the sources use.
package unnamed;

public class Constructor {
    public Object newInstance(Object[] p0) {
        return null;
    }
}
