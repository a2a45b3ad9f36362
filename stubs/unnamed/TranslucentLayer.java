// Stand-in for the game's TranslucentLayer: only the members the sources use.
package unnamed;

public class TranslucentLayer extends RenderLayer {
    public TranslucentLayer(String p0) {
    }
}
