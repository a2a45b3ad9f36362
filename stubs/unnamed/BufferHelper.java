// Stand-in for the game's BufferHelper: only the members the sources use.
package unnamed;

import java.nio.FloatBuffer;

public class BufferHelper {
    public static FloatBuffer createFloatBuffer(int p0) {
        return null;
    }
}
