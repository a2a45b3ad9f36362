// Stand-in for the game's NbtElement: only the members the sources use.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface NbtElement extends NbtValue {
    public static NbtElement create(byte tag) {
        return null;
    }

    public default void read(DataInput in, int name, ReadLimit limit) throws IOException {
    }

    public default byte getId() {
        return 0;
    }

    public default void write(DataOutput output) throws IOException {
    }

    public default int tagCount() {
        return 0;
    }
}
