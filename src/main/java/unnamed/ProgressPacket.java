/*
 * Carries a deadline, an index handle, a maximum count and a ready flag as a packet. write and
 * read use the same field order (int, index, int, boolean), so a packet read on the receiving side
 * fills the same fields. The no-argument constructor leaves the fields at their defaults for read
 * to fill, and the four-argument one sets them for sending. Visitors reach the packet through
 * accept.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ProgressPacket implements Packet {

    public ProgressPacket() {
        try {
            // Refuses construction after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void write(PacketBuffer data) throws IOException {
        // Changing this order without changing read in step would shift every following field.
        data.writeInt(deadline);
        data.writeIndex(index);
        data.writeInt(maxCount);
        data.writeBoolean(ready);
    }

    @Override
    public void read(PacketBuffer data) throws IOException {
        deadline = data.readInt();
        index = data.readIndex();
        maxCount = data.readInt();
        ready = data.readBoolean();
    }

    public ProgressPacket(int deadline, IndexHandle index, int maxCount, boolean ready) {
        try {
            this.deadline = deadline;
            this.index = index;
            this.maxCount = maxCount;
            this.ready = ready;
            // The fields are already assigned here, but a thrown check still aborts construction.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void acceptVisitor(NbtVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(TagVisitor visitor) {
        // A visitor that is not an NbtVisitor makes this cast throw ClassCastException.
        acceptVisitor((NbtVisitor) visitor);
    }

    private boolean ready;

    private int deadline;
    private int maxCount;

    private IndexHandle index;

    public IndexHandle getIndex() {
        return index;
    }

    public int getDeadline() {
        return deadline;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isReady() {
        return ready;
    }

    private final static String DEFAULT_KEY = "";

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
