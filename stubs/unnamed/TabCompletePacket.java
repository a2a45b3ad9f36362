// Stand-in for the game's TabCompletePacket: only the members the sources use.
package unnamed;

public class TabCompletePacket {
    public Object getPrefix() {
        return null;
    }

    public Object getSuffix() {
        return null;
    }
}
