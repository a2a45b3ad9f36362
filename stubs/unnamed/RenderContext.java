// Stand-in for the game's RenderContext: only the members the sources use.
package unnamed;

import java.nio.ByteBuffer;

public class RenderContext {
    public static Lock lock;

    public int getCount() {
        return 0;
    }

    public long getSeed() {
        return 0;
    }

    public void bindTexture(ResourceKey p0) {
    }

    public Model getModel() {
        return null;
    }

    public static RenderContext create(BlockAccess blockAccess, BlockState state, BlockPos origin) {
        return null;
    }

    public boolean[] getSideFlags() {
        return null;
    }

    public BlockData getBlock() {
        return null;
    }

    public void flush() {
    }

    public ByteBuffer getVertexCount() {
        return null;
    }

    public int getOffset() {
        return 0;
    }

    public static TextureManager getTextureManager() {
        return null;
    }

    public Object rank;

    public Object seed;

    public Object skin;

    public Object size;

    public void setYaw(Object p0) {
    }

    public static RenderContext ALT_SUFFIX;

    public void put(String p0, Object p1) {
    }

    public Element get(String p0) {
        return null;
    }

    public void finish() {
    }

    public void end() {
    }

    public RenderContext(Backend backend, String name) {
    }

    public RenderContext() {
    }
}
