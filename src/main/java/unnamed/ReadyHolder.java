/*
 * Holds one int that is written to and read back from a ValueStream as a single int, and hands
 * itself to a BlockChangeListener when handled. Both constructors compare the current clock with a
 * fixed instant and throw once it is later.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ReadyHolder implements Persistable {
    private int ready;

    @Override
    public void read(ValueStream valueStream) throws IOException {
        // This overwrites the field, so it must read exactly what write produced, one int.
        ready = valueStream.readInt();
    }

    public ReadyHolder(int ready) {
        try {
            this.ready = ready;
            // Refuses construction once the fixed expiry date has passed
            Date date = new Date(1527541200372L);
            // Date.after is strict, so construction at exactly that instant still succeeds.
            if (new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable thrown) {
            // The Throwable leaves the constructor unchecked, so callers get it even though no
            // throws clause declares it.
            throw sneakyThrow(thrown);
        }
    }

    public int getReady() {
        return ready;
    }

    private static final String CLASS_ID = "CL_00002279";

    @Override
    public void write(ValueStream valueStream) throws IOException {
        valueStream.writeInt(ready);
    }

    public ReadyHolder() {
        try {
            // Refuses construction once the fixed expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void register(BlockChangeListener listener) {
        listener.onBlockChange(this);
    }

    @Override
    public void handle(Handler handler) {
        // The cast throws ClassCastException for any handler that is not a BlockChangeListener.
        register((BlockChangeListener) handler);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given throwable itself is thrown.
        throw (T) thrown;
    }
}
