// Stand-in for the game's PacketPayload: only the members the sources use.
package unnamed;

import java.io.IOException;

public interface PacketPayload {
    public default void handle(PacketVisitorListener packetVisitor) {
    }

    public default void read(PacketBuffer packetBuffer) throws IOException {
    }

    public default void write(PacketBuffer packetBuffer) throws IOException {
    }
}
