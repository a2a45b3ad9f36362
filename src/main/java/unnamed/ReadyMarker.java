/*
 * Holds one int that is written to and read from an NbtBuffer and can be resolved back to an
 * Entity through a VillageWorld. The Entity constructor fills it from readVersion. The no-argument
 * constructor leaves it at zero until a later readFrom call.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ReadyMarker implements NbtStorable
{
    public int ready;
    
    private static final String CLASS_ID = "CL_00002289";
    
    public ReadyMarker() {
        try {
            // refuses to work once the fixed date has passed
            final Date time = new Date(1527541200372L);
            if (new Date().after(time)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public ReadyMarker(final Entity a) {
        try {
            this.ready = a.readVersion();
            final Date time = new Date(1527541200372L);
            if (new Date().after(time)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public void readFrom(final NbtBuffer a) throws IOException {
        // readFrom and writeTo use the same single int, so the two must stay in step.
        this.ready = a.readInt();
    }
    
    @Override
    public void writeTo(final NbtBuffer a) throws IOException {
        a.writeInt(this.ready);
    }
    
    public Entity tagOf(final VillageWorld a) {
        return a.getTag(this.ready);
    }
    
    @Override
    public void accept(final NbtNode a) {
        // The cast throws ClassCastException if the node is not an NbtVisitor.
        this.visit((NbtVisitor)a);
    }
    
    public void visit(final NbtVisitor a) {
        a.visitStorable(this);
    }
    
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
