package unnamed;

// Fired for each packet that the connection receives or sends.
public class PacketEvent extends Event {
    public Type type;
    public Packet packet;

    public PacketEvent(Type type, Packet packet) {
        this.type = type;
        this.packet = packet;
    }

    public enum Type {
        INCOMING, OUTGOING
    }
}
