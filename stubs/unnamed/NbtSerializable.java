// Stand-in for the game's NbtSerializable: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface NbtSerializable {
    public default void write(DataBuffer dataBuffer) throws IOException {
    }

    public default void read(DataBuffer dataBuffer) throws IOException {
    }

    public default void handle(NbtConsumer nbtConsumer) {
    }
}
