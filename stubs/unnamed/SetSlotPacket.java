// Stand-in for the game's SetSlotPacket: only the members the sources use.
package unnamed;

public class SetSlotPacket implements Packet {
    public SetSlotPacket(int windowId, int slot, ItemStackHolder stack) {
    }
}
