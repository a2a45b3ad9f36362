// Stand-in for the game's RenderNode: only the members the sources use.
package unnamed;

public class RenderNode {
    public RenderNode(String p0) {
    }
}
