// Stand-in for the game's Packet: only the members the sources use.
package unnamed;

public interface Packet<T> {
    public static class Type extends CompletionTracker.Type {
        public static Packet.Type MESSAGE;
    }

    default PacketType getType() {
        return null;
    }

    default void handle(PacketListener packetListener) {
    }

    default void readPacketData(PacketBuffer buffer) throws java.io.IOException {
    }

    default void write(PacketBuffer packetBuffer) throws java.io.IOException {
    }

    default void read(PacketBuffer buffer) throws java.io.IOException {
    }

    default void accept(PacketHandler handler) {
    }

    default void read(DataStream stream) throws java.io.IOException {
    }

    default void write(DataStream stream) throws java.io.IOException {
    }

    default void read(NbtVisitor buffer) throws java.io.IOException {
    }

    default void write(NbtVisitor buffer) throws java.io.IOException {
    }

    default void accept(NbtVisitor visitor) {
    }

    default void accept(PieceVisitor visitor) {
    }

    default void read(PacketData data) throws java.io.IOException {
    }

    default void write(PacketData data) throws java.io.IOException {
    }

    default void accept(Visitor visitor) {
    }

    default void read(PacketStream stream) throws java.io.IOException {
    }

    default void write(PacketStream stream) throws java.io.IOException {
    }

    default void accept(NetHandler handler) {
    }

    default void handle(PacketHandler handler) {
    }

    default void accept(TagVisitor visitor) {
    }

    default void visit(TagVisitor visitor) {
    }

    default void read(DataBuffer in) throws java.io.IOException {
    }

    default void write(DataBuffer out) throws java.io.IOException {
    }

    default void accept(NbtVisitable visitable) {
    }

    default void processPacket(PacketListener listener) {
    }

    default void accept(PacketVisitorBase visitor) {
    }

    default void handle(Visitor visitor) {
    }

    default void read(NbtStream stream) throws java.io.IOException {
    }

    default void write(NbtStream stream) throws java.io.IOException {
    }

    default void writePacketData(PacketBuffer buffer) throws java.io.IOException {
    }

    default void processPacket(NetHandler handler) {
    }

    default void writeData(PacketBuffer buffer) throws java.io.IOException {
    }

    default void readData(PacketBuffer buffer) throws java.io.IOException {
    }

    default void write(Buffer buffer) throws java.io.IOException {
    }

    default void read(Buffer buffer) throws java.io.IOException {
    }

    default void dispatch(Hooks hooks) {
    }

    default void readFrom(PacketBuffer buffer) throws java.io.IOException {
    }

    default void writeTo(PacketBuffer buffer) throws java.io.IOException {
    }

    default void process(PacketHandler handler) {
    }

    default void processPacket(PacketVisitor visitor) {
    }

    default void read(ByteStream stream) throws java.io.IOException {
    }

    default void write(ByteStream stream) throws java.io.IOException {
    }

    default void copyFrom(BaseListener other) {
    }

    default void read(Reader reader) {
    }

    default void write(Writer writer) throws java.io.IOException {
    }

    default void readFrom(Writer writer) throws java.io.IOException {
    }

    default void process(PacketListener listener) {
    }

    public default void processPacket(EventListener listener) {
    }

    public default void handle(NetHandler handler) {
    }
}
