// Stand-in for the game's NetworkAttributes: only the members the sources use.
package unnamed;

import io.netty.util.AttributeKey;

public class NetworkAttributes {
    public static AttributeKey stateKey;

    public static String packetMarker;
}
