// Stand-in for the game's CreativeSlotPacket: only the members the sources use.
package unnamed;

public class CreativeSlotPacket {
    public int getSlot() {
        return 0;
    }

    public ItemStackHolder getStack() {
        return null;
    }
}
