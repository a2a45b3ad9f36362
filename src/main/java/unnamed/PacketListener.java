package unnamed;

import java.io.IOException;

public interface PacketListener {
    void handleClient(final NetworkSide client_to_server);

    void readPacket(final NetworkInput in) throws IOException;

    void writePacket(final NetworkInput out) throws IOException;
}
