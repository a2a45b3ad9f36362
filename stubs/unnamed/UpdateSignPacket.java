// Stand-in for the game's UpdateSignPacket: only the members the sources use.
package unnamed;

public class UpdateSignPacket implements Packet {
    public UpdateSignPacket(Object pos, TextComponent[] lines) {
    }

    public BlockPos getPosition() {
        return null;
    }

    public TextComponent[] getPayload() {
        return null;
    }
}
