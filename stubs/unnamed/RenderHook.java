// Stand-in for the game's RenderHook: only the members the sources use.
package unnamed;

public class RenderHook {
    public int renderVertexArrays(RenderContext a, int a1) {
        return 0;
    }
}
