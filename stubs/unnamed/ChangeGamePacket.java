// Stand-in for the game's ChangeGamePacket: only the members the sources use.
package unnamed;

public class ChangeGamePacket implements Packet {
    public ChangeGamePacket(int p0, float p1) {
    }
}
