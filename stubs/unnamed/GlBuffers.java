// Stand-in for the game's GlBuffers: only the members the sources use.
package unnamed;

import java.nio.ByteBuffer;

public class GlBuffers {
    public static int genBuffers() {
        return 0;
    }

    public static void deleteBuffers(int bufferId) {
    }

    public static GlBuffers ARRAY_BUFFER;

    public static void bindBuffer(GlBuffers p0, int bufferId) {
    }

    public static void bufferData(GlBuffers p0, ByteBuffer buffer, int p2) {
    }
}
