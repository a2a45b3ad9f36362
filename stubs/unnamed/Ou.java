// Stand-in for the game's Ou: only the members the sources use.
package unnamed;

public class Ou {
    public _03 _03;

    public Renderer bfb() {
        return null;
    }

    public Object _28;
}
