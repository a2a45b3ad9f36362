// Stand-in for the game's NativeBuffers: only the members the sources use.
package unnamed;

import java.nio.IntBuffer;

public class NativeBuffers {
    public static IntBuffer allocate(int p0) {
        return null;
    }
}
