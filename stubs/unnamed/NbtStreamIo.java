// Stand-in for the game's NbtStreamIo: only the members the sources use.
package unnamed;

import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

public class NbtStreamIo {
    public static void write(NbtTag nbt, ByteBufOutputStream p1) throws java.io.IOException {
    }

    public static NbtTag read(ByteBufInputStream p0, NbtAccounter p1) throws java.io.IOException {
        return null;
    }
}
