// Stand-in for the game's PacketSerializable: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface PacketSerializable {
    public default void accept(Visitor visitor) {
    }

    public default void read(ByteStream byteStream) throws IOException {
    }

    public default void write(ByteStream byteStream) throws IOException {
    }
}
