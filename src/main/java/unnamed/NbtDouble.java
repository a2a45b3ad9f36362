/*
 * Holds one double as an NBT-style primitive with id 6. It narrows that double for the integer
 * getters and reads or writes it as eight bytes. The no-argument constructor leaves value at 0.0
 * until read fills it.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public class NbtDouble
  extends NbtTag.NBTPrimitive
{
  private double value;

  @Override
  public boolean equals(Object a) {
    // The cast below runs only after super.equals returns true, and the values are then compared
    // with ==.
    if (super.equals(a))
    { a = a;
      if (this.value == ((NbtDouble)a).value)
        return true; 
      return false; }
     return false;
  }

  @Override
  public int hashCode() {
    long doubleToLongBits = Double.doubleToLongBits(this.value);
    // Folds the 64 bits into an int by XORing the two halves, then XORs that with the parent hash;
    // for 1.0, the bits 0x3FF0000000000000 fold to 0x3FF00000.
    return super.hashCode() ^ (int)(doubleToLongBits ^ doubleToLongBits >>> 32L);
  }

  @Override
  public byte getByte() {
    // Keeps the low 8 bits of the floored int: 300.7 floors to 300, and 300 & 0xFF is 44.
    return (byte)(MathHelper.floorDoubleToIntExact(this.value) & 0xFF);
  }

  private static final String EMPTY = "";

  @Override
  public short getShort() {
    return (short)(MathHelper.floorDoubleToIntExact(this.value) & 0xFFFF);
  }

  @Override
  public double getDouble() {
    return this.value;
  }

  @Override
  public long getLong() {
    // Floors before the cast, so -1.5 becomes -2 rather than -1.
    return (long)Math.floor(this.value);
  }

  @Override
  public float getFloat() {
    return (float)this.value;
  }

  @Override
  public byte getId() {
    return 6;
  }

  @Override
  public String toString() {
    return "" + this.value + TextDecoder.decrypt("");
  }

  @Override
  public void write(DataOutput a) throws IOException {
    a.writeDouble(this.value);
  }

  @Override
  public void read(DataInput a, int a1, NbtAccounter a2) throws IOException {
    // Charges 64 bits to the accounter before the eight bytes are read; a1 is not used.
    a2.accountBits(64L);
    this.value = a.readDouble();
  }

  @Override
  public NbtTag copy() {
    return (new NbtDouble(this.value));
  }

  @Override
  public int getInt() {
    return MathHelper.floorDoubleToIntExact(this.value);
  }

  public NbtDouble() {
    try {
      // Refuses to construct after a fixed expiry date.
      Date date = new Date(1527541200372L);
      if (new Date().after(date))
        throw new Throwable(StringDecoder.decrypt(""));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public NbtDouble(double a) {
    try {
      this.value = a;
      // Refuses to construct after a fixed expiry date.
      Date date = new Date(1527541200372L);
      if (new Date().after(date))
        throw new Throwable(StringDecoder.decrypt(""));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
