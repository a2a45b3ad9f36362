// Stand-in for the game's VarIntReader: only the members the sources use.
package unnamed;

import io.netty.buffer.ByteBuf;

public class VarIntReader {
    public VarIntReader(ByteBuf p0) {
    }

    public int readSize() {
        return 0;
    }

    public void release() {
    }
}
