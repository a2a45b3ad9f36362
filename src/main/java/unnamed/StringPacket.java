package unnamed;

import java.io.IOException;
import java.util.Date;

public class StringPacket implements Packet {
    private static final String EMPTY = "";
    private String text;

    public StringPacket(String text) {
        try {
            if (text.length() > 100) {
                text = text.substring(0, 100);
            }

            this.text = text;
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(PacketHandler providerHandler) {
        this.acceptPacketVisitor((StringPacketVisitor) providerHandler);
    }

    public StringPacket() {
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getText() {
        return this.text;
    }

    public void acceptPacketVisitor(StringPacketVisitor visitor) {
        visitor.onClose(this);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.text = buffer.readString(100);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        buffer.writeString(this.text);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
