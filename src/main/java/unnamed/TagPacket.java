/*
 * Wraps one NBT tag as a packet that a DataStream serializes and deserializes. A packet built with
 * the no-argument constructor has a null tag until read fills it from the stream. accept
 * dispatches to a PacketVisitor's visit method.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class TagPacket implements Packet
{
    private NbtElement tag;
    private static final String ALT_PREFIX = "";
    
    @Override
    public void write(final DataStream stream) throws IOException {
        // Writes whatever tag is held, including a null one if read was never called.
        stream.writeTag(this.tag);
    }
    
    @Override
    public void accept(final Visitor visitor) {
        // Non-PacketVisitor visitors fail here with ClassCastException.
        this.visitPacket((PacketVisitor)visitor);
    }
    
    public void visitPacket(final PacketVisitor visitor) {
        visitor.visit(this);
    }
    
    public NbtElement getTag() {
        return this.tag;
    }
    
    public TagPacket(final NbtElement tag) {
        this.tag = tag;
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Leaves the tag null, so read must run before getTag or write give real content.
     */
    public TagPacket() {
        // Refuses to construct once the fixed expiry date has passed.
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    @Override
    public void read(final DataStream stream) throws IOException {
        // Replaces any tag held before.
        this.tag = stream.readTag();
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
