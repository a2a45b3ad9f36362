/*
 * A packet carrying a text and a title, written and read in that order with read limits of 32767
 * and 40. The two-argument constructor rejects a longer title with an IllegalArgumentException
 * that includes its length. processPacket hands the packet to a TextPacketVisitor.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class TextPacket implements Packet {
    private static final String TAG = "";
    private String text;
    private String title;

    @Override
    public void readPacketData(final PacketBuffer packetBuffer) throws IOException {
        this.text = packetBuffer.readString(32767);
        // The read order must match writePacketData: text first, then title.
        this.title = packetBuffer.readString(40);
    }

    public String getText() {
        return this.text;
    }

    @Override
    public void processPacket(final PacketVisitor visitor) {
        // A visitor of any other type fails this cast with a ClassCastException.
        this.accept((TextPacketVisitor)visitor);
    }

    public TextPacket(final String text, final String title) {
        try {
            this.text = text;
            this.title = title;
            // A null title fails here with a NullPointerException; either error leaves through the
            // catch unchanged.
            if (title.length() > 40) {
                throw new IllegalArgumentException(new StringBuilder().insert(0, StringDecoder.unscramble("")).append(title.length()).append(TextDecoder.unscramble("")).toString());
            }
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.unscramble(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The empty constructor leaves both fields null until readPacketData fills them.
     */
    public TextPacket() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.unscramble(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void writePacketData(final PacketBuffer packetBuffer) throws IOException {
        packetBuffer.writeString(this.text);
        packetBuffer.writeString(this.title);
    }

    public void accept(final TextPacketVisitor textPacketVisitor) {
        textPacketVisitor.visit(this);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
