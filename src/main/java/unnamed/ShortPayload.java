/*
 * A packet carrying one int. writeTo sends it with writeShort, and readFrom reads it back with
 * readShort. process casts the handler to PacketListener and passes the packet to its onTick.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ShortPayload implements unnamed.Packet {
    private int value;
    private static final String config = "";

    public ShortPayload(int value) {
        try {
            this.value = value;
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The no-argument form leaves value at zero until readFrom fills it.
     */
    public ShortPayload() {
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void readFrom(unnamed.PacketBuffer buf) throws IOException {
        value = buf.readShort();
    }

    @Override
    public void writeTo(unnamed.PacketBuffer buf) throws IOException {
        buf.writeShort(value);
    }

    @Override
    public void process(unnamed.PacketHandler handler) {
        // The cast throws ClassCastException if the handler is not a PacketListener.
        handle((unnamed.PacketListener) handler);
    }

    public void handle(unnamed.PacketListener listener) {
        listener.onTick(this);
    }

    public int getValue() {
        return value;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
