// Stand-in for the game's ChatPacket: only the members the sources use.
package unnamed;

public class ChatPacket implements Packet {
    public ChatPacket(String command) {
    }

    public ChatPacket(PacketHolder chatcomponenttranslation) {
    }

    public boolean isChat() {
        return false;
    }
}
