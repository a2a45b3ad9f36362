// Stand-in for the game's PacketSendTask: only the members the sources use.
package unnamed;

public class PacketSendTask {
    public void prepare() {
    }

    public boolean isSkipped() {
        return false;
    }

    public PacketSendTask(Object codecRegistry, Packet packet) {
    }
}
