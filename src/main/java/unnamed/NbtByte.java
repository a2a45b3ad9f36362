/*
 * Holds one signed byte as a numeric tag with id 1. Every numeric getter widens that byte, keeping
 * its sign, so a stored -1 reads as -1, -1L and -1.0. write and read move exactly one byte through
 * the stream, copy builds a new tag with the same value, and equals and hashCode combine the base
 * class's result with the byte.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public class NbtByte
extends NbtTag.NBTPrimitive {
    private static final String POWERED = "";
    private byte value;

    @Override
    public boolean equals(Object object) {
        // The byte is compared only once the base equality agrees.
        if (super.equals(object)) {
            NbtByte nbtByte = (NbtByte)object;
            if (this.value != nbtByte.value) return false;
            return true;
        }
        return false;
    }

    @Override
    public byte getByte() {
        return this.value;
    }

    public NbtByte(byte b) {
        try {
            this.value = b;
            // Refuses to work after a fixed date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ExpiryText.decode(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public short getShort() {
        return this.value;
    }

    @Override
    public int getInt() {
        return this.value;
    }

    @Override
    public float getFloat() {
        return this.value;
    }

    @Override
    public void write(DataOutput dataOutput) throws IOException {
        dataOutput.writeByte(this.value);
    }

    @Override
    public NbtTag copy() {
        return new NbtByte(this.value);
    }

    /**
     * The value stays 0 until read fills it.
     */
    public NbtByte() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ExpiryNotice.decode(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public long getLong() {
        return this.value;
    }

    @Override
    public double getDouble() {
        return this.value;
    }

    @Override
    public String toString() {
        return new StringBuilder().insert(0, "").append(this.value).append("").toString();
    }

    @Override
    public int hashCode() {
        // The byte widens with its sign before the XOR, so -1 flips every bit of the base hash.
        return super.hashCode() ^ this.value;
    }

    @Override
    public void read(DataInput dataInput, int n, NbtAccounter nbtAccounter) throws IOException {
        // Charges 8 to the accounter before the read, whatever the stream holds; the depth
        // argument n is not used.
        nbtAccounter.accountBytes(8L);
        this.value = dataInput.readByte();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
