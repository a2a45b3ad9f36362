// Stand-in for the game's OpaqueTag: only the members the sources use.
package unnamed;

public class OpaqueTag extends RenderLayer {
    public OpaqueTag(String text) {
    }
}
