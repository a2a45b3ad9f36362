// Stand-in for the game's PacketConstants: only the members the sources use.
package unnamed;

import io.netty.util.AttributeKey;

public class PacketConstants {
    public static AttributeKey stateKey;

    public static String packetMarker;
}
