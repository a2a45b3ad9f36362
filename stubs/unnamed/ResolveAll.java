// Stand-in for the game's ResolveAll: only the members the sources use.
package unnamed;

public class ResolveAll {
    public Object iterator() {
        return null;
    }
}
