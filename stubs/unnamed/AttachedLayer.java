// Stand-in for the game's AttachedLayer: only the members the sources use.
package unnamed;

public class AttachedLayer {
    public AttachedLayer(ArmoredCreatureRenderer p0) {
    }
}
