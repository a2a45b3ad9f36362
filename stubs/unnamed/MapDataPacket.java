// Stand-in for the game's MapDataPacket: only the members the sources use.
package unnamed;

import java.util.Collection;

public class MapDataPacket implements Packet {
    public MapDataPacket(Object p0, byte p1, Collection p2, byte[] p3, int minX, int minZ, int p6, int p7) {
    }
}
