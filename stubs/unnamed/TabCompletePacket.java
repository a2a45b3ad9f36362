// Stand-in for the game's TabCompletePacket: only the members the sources use.
package unnamed;

public class TabCompletePacket implements Packet {
    public Object getPrefix() {
        return null;
    }

    public Object getSuffix() {
        return null;
    }

    public TabCompletePacket(String text, BlockPos pos) {
    }
}
