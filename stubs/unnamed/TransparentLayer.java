// Stand-in for the game's TransparentLayer: only the members the sources use.
package unnamed;

public class TransparentLayer extends RenderLayer {
    public TransparentLayer(String p0) {
    }
}
