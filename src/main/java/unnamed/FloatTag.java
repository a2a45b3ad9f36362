/*
 * Holds one float as a numeric tag. read charges 32 bits to the accounter before reading four
 * bytes, and write emits the same float. The getters convert the float to other numeric types. The
 * int, short and byte getters floor through MathUtil and then mask to the target width, while
 * getLong truncates toward zero with a plain cast. Both constructors throw after a fixed
 * timestamp.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public class FloatTag extends NbtTag.NBTPrimitive {
  private static final String EMPTY_TEXT = "";
  private float value;

  @Override
  public void read(DataInput in, int limit, NbtAccounter accounter) throws IOException {
    // The 32-bit payload is charged to the accounter before the value is read.
    accounter.accountBits(32L);
    this.value = in.readFloat();
  }

  public FloatTag() {
    try {
      Date deadline = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(deadline)) {
        throw new Throwable(TextCipher.decodeText(""));
      }
    } catch (Throwable e) {
      throw thr(e);
    }
  }

  @Override
  public double getDouble() {
    return (double) this.value;
  }

  @Override
  public int hashCode() {
    // Combines the parent's hash with the float's raw bit pattern.
    return super.hashCode() ^ Float.floatToIntBits(this.value);
  }

  @Override
  public short getShort() {
    // Floors first and then keeps the low 16 bits: 70000.5F floors to 70000, and 70000 & 0xFFFF
    // gives 4464.
    return (short) (MathUtil.floorFloatToInt(this.value) & '\uffff');
  }

  @Override
  public boolean equals(Object o) {
    if (super.equals(o)) {
      FloatTag floatTag = (FloatTag) o;
      // The cast relies on super.equals having accepted o. With ==, a NaN value never equals
      // itself.
      return this.value == ((FloatTag) floatTag).value;
    } else {
      return false;
    }
  }

  @Override
  public int getInt() {
    return MathUtil.floorFloatToInt(this.value);
  }

  @Override
  public byte getByte() {
    // Example: -1.5F floors to -2, and -2 & 255 gives 254, which casts to the byte -2.
    return (byte) (MathUtil.floorFloatToInt(this.value) & 255);
  }

  @Override
  public NbtTag copy() {
    return new FloatTag(this.value);
  }

  @Override
  public void write(DataOutput out) throws IOException {
    out.writeFloat(this.value);
  }

  @Override
  public String toString() {
    return EMPTY_TEXT + this.value + StringCipher.decodeText("");
  }

  @Override
  public float getFloat() {
    return this.value;
  }

  public FloatTag(float value) {
    try {
      this.value = value;
      Date deadline = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(deadline)) {
        throw new Throwable(TextCipher.decodeText(""));
      }
    } catch (Throwable e) {
      throw thr(e);
    }
  }

  @Override
  public long getLong() {
    // A plain cast truncates toward zero, so -1.5F gives -1 here while getInt gives -2.
    return (long) this.value;
  }

  @Override
  public byte getId() {
    return (byte) 5;
  }

  private static <T extends Throwable> RuntimeException thr(Throwable e) throws T {
    throw (T) e;
  }
}
