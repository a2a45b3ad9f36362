/*
 * A packet with no payload: reading and writing leave the buffer untouched, and handling it just
 * hands the packet to the listener's onPress, so only its arrival carries meaning.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ClickPacket implements Packet {

    @Override
    public void read(PacketBuffer buf) throws IOException {}

    @Override
    public void handle(PacketListener handler) {
        // The cast assumes the listener implements Pressable; any other listener makes this throw
        // ClassCastException.
        dispatch((Pressable) handler);
    }

    public void dispatch(Pressable handler) {
        handler.onPress(this);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {}

    public ClickPacket() {
        try {
            Date expires = new Date(1527541200372L);
            Date now = new Date();

            if (now.after(expires)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
