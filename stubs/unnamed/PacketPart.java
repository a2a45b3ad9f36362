// Stand-in for the game's PacketPart: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface PacketPart {
    public default void read(PacketBuffer packetbuffer) throws IOException {
    }

    public default void write(PacketBuffer packetbuffer) throws IOException {
    }

    public default void handle(PacketListenerBase listener) {
    }
}
