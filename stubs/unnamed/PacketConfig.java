// Stand-in for the game's PacketConfig: only the members the sources use.
package unnamed;

public class PacketConfig {
    public PacketConfig copy() {
        return null;
    }
}
