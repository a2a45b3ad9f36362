// Stand-in for the game's PacketKeys: only the members the sources use.
package unnamed;

public class PacketKeys {
    public static String decode(String p0) {
        return p0;
    }
}
