// Stand-in for the game's ItemLayerState: only the members the sources use.
package unnamed;

public class ItemLayerState {
    public boolean submit(LoadKey loadKey, PoolEntry pool, RenderContext ctx, Source source, Token token) {
        return false;
    }

    public void apply(PoolEntry pool, RenderContext ctx, float partialTicks, boolean p3) {
    }
}
