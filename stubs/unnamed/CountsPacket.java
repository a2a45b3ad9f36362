// Stand-in for the game's CountsPacket: only the members the sources use.
package unnamed;

import java.util.HashMap;

public class CountsPacket implements Packet {
    public CountsPacket(HashMap hashMap) {
    }
}
