// Stand-in for the game's ListedRenderChunk: only the members the sources use.
package unnamed;

public class ListedRenderChunk extends RenderChunk {
    public Object getCompiledChunk() {
        return null;
    }

    public int getDisplayList(RenderLayer context, Object p1) {
        return 0;
    }
}
