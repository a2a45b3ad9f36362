/*
 * NBT tag holding one signed 16-bit value, with type id 2. write and read move it as a two-byte
 * big-endian short, and read first charges 16 bits to the given NbtAccounter. The numeric getters
 * widen or narrow the stored short. Both constructors throw once a fixed instant has passed, and
 * copy goes through one of them.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public class NbtShort extends NbtTag.NBTPrimitive {

    private static final String EMPTY_STRING = "";
    private short data;

    public NbtShort() {
        // refuses to construct once the fixed expiry date has passed
        Date startDate = new Date(1527541200372L);
        Date time = new Date();

        if (time.after(startDate)) {
            try {
                throw new Throwable(NbtStrings.decode(""));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    public NbtShort(short short1) {
        this.data = short1;

        // refuses to construct once the fixed expiry date has passed
        Date startDate = new Date(1527541200372L);
        Date time = new Date();

        if (time.after(startDate)) {
            try {
                throw new Throwable(TagStrings.decode(""));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void write(DataOutput output) throws IOException {
        output.writeShort(this.data);
    }

    @Override
    public void read(DataInput input, int i, NbtAccounter nbtaccounter) throws IOException {
        // The charge comes before the read, so any limit the accounter enforces is hit before
        // input is consumed; the int argument is unused.
        nbtaccounter.accountBits(16L);
        this.data = input.readShort();
    }

    @Override
    public byte getId() {
        return (byte) 2;
    }

    @Override
    public String toString() {
        return this.data + NbtStrings.decode("");
    }

    @Override
    public NbtTag copy() {
        return new NbtShort(this.data);
    }

    @Override
    public boolean equals(Object object) {
        // The cast runs only after super.equals has accepted the object; the stored shorts then
        // decide.
        if (super.equals(object)) {
            NbtShort nbtshort = (NbtShort) object;

            return this.data == nbtshort.data;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The short is sign-extended before the XOR, so -1 flips every bit of the parent hash,
        // while 5 flips only low bits.
        return super.hashCode() ^ this.data;
    }

    @Override
    public long getLong() {
        return (long) this.data;
    }

    @Override
    public int getInt() {
        // Widening keeps the sign: a stored -5 returns -5.
        return this.data;
    }

    @Override
    public short getShort() {
        return this.data;
    }

    @Override
    public byte getByte() {
        // Only the low eight bits survive: 300 (0x012C) gives 44, and -1 gives -1 because the cast
        // reads bit 7 as the sign again.
        return (byte) (this.data & 255);
    }

    @Override
    public double getDouble() {
        return (double) this.data;
    }

    @Override
    public float getFloat() {
        return (float) this.data;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
