// Stand-in for the game's ChatMessagePacket: only the members the sources use.
package unnamed;

public class ChatMessagePacket implements Packet {
    public ChatMessagePacket(Component message, byte p1) {
    }

    public String getMessage() {
        return null;
    }
}
