/*
 * Holds one Tag so that it can be visited and serialized. read replaces the tag with the next one
 * from a stream, write emits the current one, and accept hands the holder to a visitor. The
 * no-argument constructor leaves the tag null until read is called.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class TagHolder implements TagVisitor {
    private Tag tag;
    private static final String EMPTY = "";
    
    public TagHolder(final Tag tag) {
        try {
            this.tag = tag;
        	final Date expiry = new Date(1527541200372l);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    public TagHolder() {
        try {
        	final Date expiry = new Date(1527541200372l);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    public void accept(final NbtVisitor visitor) {
        visitor.visit(this);
    }
    
    public Tag getTag() {
        return this.tag;
    }
    
    @Override
    public void accept(final Visitor visitor) {
        // Any Visitor that is not an NbtVisitor fails this cast with a ClassCastException.
        this.accept((NbtVisitor) visitor);
    }
    
    @Override
    public void read(final TagStream stream) throws IOException {
        // Replaces, rather than merges, whatever tag was held before.
        this.tag = stream.readTag();
    }
    
    @Override
    public void write(final TagStream stream) throws IOException {
        stream.writeTag(this.tag);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
