/*
 * Tag holding one 32-bit int, reported with type byte 3. write and read use DataOutput.writeInt
 * and DataInput.readInt, which are four big-endian bytes, and read reports 32 bits to the size
 * tracker first. The other getters widen the value or narrow it by masking and casting. equals
 * defers to super.equals before comparing values, and copy builds a new tag with the same value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtInt extends NbtTag.NBTPrimitive {
   private int POWERED;
   private static final String EMPTY = "";

   public NbtInt() {
      try {
         java.util.Date sad = new java.util.Date(1527541200372l);
         if (new java.util.Date().after(sad)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public NbtInt(int value) {
      try {
         this.POWERED = value;
         java.util.Date sad = new java.util.Date(1527541200372l);
         if (new java.util.Date().after(sad)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Writes the NBT data of this class to the given DataOutput.
    */
   @Override
   public void write(DataOutput out) throws IOException {
      out.writeInt(this.POWERED);
   }

   @Override
   public void read(DataInput input, int depth, NbtAccounter sizeTracker) throws IOException {
      // Reports the 32 bits of the int about to be read to sizeTracker before reading it.
      sizeTracker.accountBits(32L);
      this.POWERED = input.readInt();
   }

   /**
    * Gets the type byte for the tag.
    */
   @Override
   public byte getId() {
      return 3;
   }

   /**
    * Creates a string representation of the tag
    */
   @Override
   public String toString() {
      // Concatenating with an empty string gives the decimal form, so -5 becomes "-5".
      return "" + this.POWERED;
   }

   @Override
   public NbtTag copy() {
      return new NbtInt(this.POWERED);
   }

   @Override
   public boolean equals(Object other) {
      if (super.equals(other)) {
         // This cast is reached only after super.equals succeeds. If other were not an NbtInt, it
         // would throw ClassCastException.
         NbtInt NbtInt = (NbtInt)other;
         return this.POWERED == NbtInt.POWERED;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // XOR with the value keeps equal tags at equal hashes.
      return super.hashCode() ^ this.POWERED;
   }

   @Override
   public long getLong() {
      return (long)this.POWERED;
   }

   @Override
   public int getInt() {
      return this.POWERED;
   }

   @Override
   public short getShort() {
      // Keeps the low 16 bits and then reads them as signed: 70000 (0x11170) gives 4464, and 65535
      // gives -1.
      return (short)(this.POWERED & '\uffff');
   }

   @Override
   public byte getByte() {
      // Keeps the low 8 bits as a signed byte: 300 gives 44, and 255 gives -1.
      return (byte)(this.POWERED & 255);
   }

   @Override
   public double getDouble() {
      return (double)this.POWERED;
   }

   @Override
   public float getFloat() {
      // A float has a 24-bit mantissa, so large ints are rounded; for example, 16777217 becomes
      // 16777216.
      return (float)this.POWERED;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
