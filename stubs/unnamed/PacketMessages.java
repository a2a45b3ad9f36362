// Stand-in for the game's PacketMessages: only the members the sources use.
package unnamed;

public class PacketMessages {
    public static String decode(String p0) {
        return p0;
    }
}
