// Stand-in for the game's StatusListener: only the members the sources use.
package unnamed;

public abstract class StatusListener implements PacketListener {
    public void handleClient(NetworkSide p0) {
    }

    public void readPacket(NetworkInput p0) throws java.io.IOException {
    }

    public void writePacket(NetworkInput p0) throws java.io.IOException {
    }

    public void handleResponse(PingResponse p0) {
    }

    public void onDisconnect(PacketDisconnect p0) {
    }

    public void handlePong(PacketPong p0) {
    }
}
