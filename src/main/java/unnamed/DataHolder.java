/*
 * Holds one Packet reference that callers read with getTag and replace with setTag. The
 * constructor stores the packet, then compares the current time with a fixed timestamp and throws
 * once that moment has passed, so no instance can be built after it.
 */
package unnamed;

import java.util.Date;

public class DataHolder extends BaseHolder {
    private Packet tag;

    public DataHolder(Packet packet) {
        try {
            this.tag = packet;
            Date date = new Date(1527541200372L);

            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            // sneakyThrow lets the checked Throwable escape undeclared, so the constructor fails
            // with it instead of returning an object.
            throw sneakyThrow(error);
        }
    }

    public void setTag(Packet packet) {
        this.tag = packet;
    }

    public Packet getTag() {
        return this.tag;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
