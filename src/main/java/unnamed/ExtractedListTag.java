/*
 * Carries a list of packed entries as three parallel arrays and moves them through a DataBuffer.
 * The list constructor packs each Entry and takes one shared mode flag from the first entry. write
 * sends the mode, a var-int count, then each entry's deadline, index and 16-bit maxCount, and only
 * after all of those the rules bytes. read mirrors that order, sizing every rules buffer from its
 * maxCount before any bytes are read. Visitors reach the packet through accept.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExtractedListTag implements Packet {

    /**
     * deadline, index and ready always have the same length, and slot i of each belongs to the
     * same entry.
     */
    private int[] deadline;

    private int[] index;

    private Packed.Extracted[] ready;

    /**
     * One flag for the whole packet, taken from the first entry and used to pack and size every
     * entry.
     */
    private boolean mode;

    public ExtractedListTag() {
        try {
            // Refuses to run once the build's expiry date has passed
            Date cutoff = new Date(1527541200372L);
            if (new Date().after(cutoff)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ExtractedListTag(List entries) {
        try {
            int counter = entries.size();
            deadline = new int[counter];
            index = new int[counter];
            ready = new Packed.Extracted[counter];
            // Requires at least one entry; an exception from get(0) on an empty list is rethrown
            // by sneakyThrow.
            mode = !((Entry) entries.get(0)).getData().properties.isEmpty();
            for (int i = 0; i < counter; i++) {
                Entry entry = (Entry) entries.get(i);
                // The 65535 limit matches the unsigned 16-bit field that write uses for maxCount.
                Packed.Extracted packed = Packed.pack(entry, true, mode, 65535);
                deadline[i] = entry.deadline;
                index[i] = entry.index;
                ready[i] = packed;
            }
            Date cutoff = new Date(1527541200372L);
            if (new Date().after(cutoff)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void accept(TagVisitor nbtVisitor) {
        acceptVisitor((NbtVisitor) nbtVisitor);
    }

    @Override
    public void write(DataBuffer out) throws IOException {
        out.writeBoolean(mode);
        out.writeVarInt(ready.length);
        for (int i = 0; i < deadline.length; i++) {
            out.writeInt(deadline[i]);
            out.writeInt(index[i]);
            // Only the low 16 bits are sent; for example 70000 would arrive as 4464.
            out.writeShort((short) (ready[i].maxCount & 0xFFFF));
        }
        // Rules bytes come after all headers, so read can size each buffer before any bytes
        // arrive.
        for (int i = 0; i < deadline.length; i++) {
            out.writeBytes(ready[i].rules);
        }
    }

    @Override
    public void read(DataBuffer in) throws IOException {
        mode = in.readBoolean();
        int counter = in.readVarInt();
        // A negative count is rejected before any array is allocated.
        if (counter < 0) {
            throw new IOException("Invalid entry count: " + counter);
        }
        List<Integer> readDeadlines = new ArrayList<>();
        List<Integer> readIndices = new ArrayList<>();
        List<Packed.Extracted> readEntries = new ArrayList<>();
        for (int i = 0; i < counter; i++) {
            readDeadlines.add(in.readInt());
            readIndices.add(in.readInt());
            Packed.Extracted extracted = new Packed.Extracted();
            // Masking restores the unsigned value, so a short of -1 becomes 65535.
            extracted.maxCount = in.readShort() & 0xFFFF;
            // The buffer length is derived from how many bits are set in maxCount (65535 has 16).
            // It must equal the length write sent, or every later read is misaligned.
            extracted.rules = new byte[Packed.bitsFor(Integer.bitCount(extracted.maxCount), mode, true)];
            readEntries.add(extracted);
        }
        deadline = new int[counter];
        index = new int[counter];
        ready = new Packed.Extracted[counter];
        for (int i = 0; i < counter; i++) {
            deadline[i] = readDeadlines.get(i);
            index[i] = readIndices.get(i);
            ready[i] = readEntries.get(i);
        }
        for (int i = 0; i < counter; i++) {
            in.readBytes(ready[i].rules);
        }
    }

    public void acceptVisitor(NbtVisitor visitor) {
        visitor.visit(this);
    }

    public int getDeadline(int index) {
        return deadline[index];
    }

    public int getIndex(int index) {
        return this.index[index];
    }

    public int size() {
        return deadline.length;
    }

    public int getMaxCount(int index) {
        return ready[index].maxCount;
    }

    public byte[] getRules(int index) {
        // Returns the stored array itself, so changes to it show up in this packet.
        return ready[index].rules;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
