// Stand-in for the game's OpaqueLayer: only the members the sources use.
package unnamed;

public class OpaqueLayer extends RenderLayer {
    public OpaqueLayer(String p0) {
    }
}
