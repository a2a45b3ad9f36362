// Stand-in for the game's BufferUtil: only the members the sources use.
package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class BufferUtil {
    public static FloatBuffer createFloatBuffer(int p0) {
        return null;
    }

    public static IntBuffer allocate(int p0) {
        return null;
    }
}
