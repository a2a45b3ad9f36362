// Stand-in for the game's SPacketChangeGameState: only the members the sources use.
package unnamed;

public class SPacketChangeGameState implements Packet {
    public SPacketChangeGameState(int p0, float p1) {
    }
}
