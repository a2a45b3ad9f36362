// Stand-in for the game's InstantEffect: only the members the sources use.
package unnamed;

public class InstantEffect {
    public InstantEffect(int p0, Object p1, boolean p2, int p3) {
    }

    public Effect withDescription(String p0) {
        return null;
    }
}
