/*
 * Stores an int array as a tag with id 11. write emits the element count and then each int, and
 * read consumes the same layout. read charges the NbtAccounter 32 per element before it allocates
 * the array. copy duplicates the array, but getData returns the live one. equals and hashCode
 * combine the superclass result with the array contents.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

public class IntArrayTag extends NbtTag {
    private static final String POWERED = "";
    private int[] data;
    
    @Override
    public NbtTag copy() {
        // A fresh array keeps the copy independent of later writes to this tag's array.
        final int[] intArray = new int[this.data.length];
        System.arraycopy(this.data, 0, intArray, 0, this.data.length);
        return new IntArrayTag(intArray);
    }
    
    @Override
    public boolean equals(final Object o) {
        // The cast is reached only when super.equals returns true, because && short-circuits.
        return super.equals(o) && Arrays.equals(this.data, ((IntArrayTag)o).data);
    }
    
    @Override
    public void read(final DataInput dataInput, int length, final NbtAccounter nbtAccounter) throws IOException {
        // The parameter is overwritten by the length stored in the stream
        length = dataInput.readInt();
        if (length < 0) {
            throw new IOException("Invalid int array length: " + length);
        }
        for (int remaining = length; remaining > 0; ) {
            // Charging in chunks of at most Integer.MAX_VALUE / 32 elements keeps 32 * chunk
            // within int range. For example, a length of 100 gives one charge of 3200, while a
            // length of Integer.MAX_VALUE gives 33 charges.
            final int chunk = Math.min(remaining, Integer.MAX_VALUE / 32);
            nbtAccounter.account(32 * chunk);
            remaining -= chunk;
        }
        // The array is assigned before the loop, so an EOFException partway through leaves data
        // partly filled.
        this.data = new int[length];
        for (int i = 0; i < length; ++i) {
            this.data[i] = dataInput.readInt();
        }
    }
    
    @Override
    public byte getId() {
        return 11;
    }
    
    @Override
    public void write(final DataOutput output) throws IOException {
        // This count is the prefix that read consumes as the length.
        output.writeInt(this.data.length);
        for (final int n : this.data) {
            output.writeInt(n);
        }
    }
    
    @Override
    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(this.data);
    }
    
    public IntArrayTag(final int[] data) {
        try {
            this.data = data;
            // Refuses to construct after a fixed expiry time
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringCodec.decode(""));
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public String toString() {
        String string = TextCodec.decode("");
        for (final int i : this.data) {
            string = string + i + StringCodec.decode("");
        }
        return string + TextCodec.decode("");
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    /**
     * This form leaves data null until read fills it, and copy, write and toString dereference it,
     * so read must run first.
     */
    public IntArrayTag() {
        try {
            // Refuses to construct after a fixed expiry time
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringCodec.decode(""));
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Returns the backing array itself, so writes by the caller change this tag. copy gives an
     * independent one.
     */
    public int[] getData() {
        return this.data;
    }
}
