// Stand-in for the game's PacketReceiveTask: only the members the sources use.
package unnamed;

public class PacketReceiveTask {
    public PacketReceiveTask(Packet packet) {
    }

    public void prepare() {
    }

    public boolean isSkipped() {
        return false;
    }
}
