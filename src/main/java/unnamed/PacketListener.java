/*
 * Declares the callbacks a network packet listener implements. The handling, reading and writing
 * methods must be supplied, while tick, send and disconnect hooks default to doing nothing.
 */
package unnamed;

import java.io.IOException;

public interface PacketListener {
    void handleClient(final NetworkSide client_to_server);

    void readPacket(final NetworkInput in) throws IOException;

    void writePacket(final NetworkInput out) throws IOException;

    default void onTick(final ShortPayload payload) {
    }

    default void send(final Message input) {
    }

    default void handleDisconnect(final DisconnectReason reason) {
    }
}
