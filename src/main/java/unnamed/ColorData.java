/*
 * A packet payload that holds a float and two ints, is written and read as a float followed by two
 * var-ints, and is handed to a PacketVisitor through double dispatch.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ColorData implements PacketSerializable
{
    private int key;
    private int blue;
    private static final String EMPTY = "";
    private float config;
    
    public void dispatch(final PacketVisitor visitor) {
        visitor.visit(this);
    }
    
    @Override
    public void accept(final Visitor visitor) {
        // The cast assumes the visitor is a PacketVisitor; any other Visitor raises
        // ClassCastException.
        this.dispatch((PacketVisitor)visitor);
    }
    
    @Override
    public void read(final ByteStream byteStream) throws IOException {
        // Order must match write: config, then key, then blue; swapping the two var-ints would
        // silently exchange key and blue.
        this.config = byteStream.readFloat();
        this.key = byteStream.readVarInt();
        this.blue = byteStream.readVarInt();
    }
    
    /**
     * Argument order here (config, blue, key) differs from the wire order (config, key, blue).
     */
    public ColorData(final float config, final int blue, final int key) {
        try {
            this.config = config;
            this.blue = blue;
            this.key = key;
            // Stops working after a fixed date
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * This form leaves every field at zero until read fills them.
     */
    public ColorData() {
        try {
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void write(final ByteStream byteStream) throws IOException {
        byteStream.writeFloat(this.config);
        byteStream.writeVarInt(this.key);
        byteStream.writeVarInt(this.blue);
    }
    
    public int getBlue() {
        return this.blue;
    }
    
    public float getConfig() {
        return this.config;
    }
    
    public int getKey() {
        return this.key;
    }
    
    /**
     * Rethrows any Throwable unchecked; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
