// Stand-in for the game's HeldItemPacket: only the members the sources use.
package unnamed;

public class HeldItemPacket implements Packet {
    public int getSlot() {
        return 0;
    }

    public HeldItemPacket(Object p0) {
    }
}
