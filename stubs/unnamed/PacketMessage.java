// Stand-in for the game's PacketMessage: only the members the sources use.
package unnamed;

public class PacketMessage extends Component {
    public ChatStyle getChatStyle() {
        return null;
    }

    public PacketMessage(String p0, Object... p1) {
    }
}
