// Stand-in for the game's _3: only the members the sources use.
package unnamed;

public class _3 {
    public MapRenderer getMapRenderer() {
        return null;
    }
}
