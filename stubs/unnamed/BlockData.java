// Stand-in for the game's BlockData: only the members the sources use.
package unnamed;

public class BlockData {
    public int kind() {
        return 0;
    }

    public RenderContext resolve(RenderContext ctx, LoadKey loadKey, Source source) {
        return null;
    }

    public Object describe(RenderContext ctx) {
        return null;
    }
}
