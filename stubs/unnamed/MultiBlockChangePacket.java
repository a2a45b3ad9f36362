// Stand-in for the game's MultiBlockChangePacket: only the members the sources use.
package unnamed;

public class MultiBlockChangePacket implements Packet {
    public MultiBlockChangePacket(int changeCount, short[] changedBlocks, Object p2) {
    }
}
