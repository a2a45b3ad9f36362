/*
 * Carries an id, two bytes, a count and a flag, filled either from a Source or by read. write
 * emits the fields in the same order that read consumes them. When the packet is built from a
 * Source the count is capped at 32767, and isCountMax tests for that cap. processPacket passes the
 * packet to the listener, which must be a PacketHandler.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class DataPacket implements Packet {
   private int count;
   private int id;
   private static final String config = "";
   private byte first;
   private byte flag;
   private byte second;

   public int getId() {
      return this.id;
   }

   public DataPacket(int id, Source source) {
      try {
         this.id = id;
         // Keeps only the low 8 bits: 300 & 255 = 44.
         this.first = (byte)(source.getFirst() & 255);
         this.second = (byte)(source.getSecond() & 255);
         // the count is capped to 32767
         if (source.getCount() > 32767) {
            this.count = 32767;
         } else {
            this.count = source.getCount();
         }

         // Stored as 1 or 0; isFlagged treats any non-zero byte read from a buffer as true.
         this.flag = (byte)(source.isFlagged() ? 1 : 0);
         Date expiry = new Date(1527541200372L);
         if ((new Date()).after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Leaves every field at zero for read to fill in.
    */
   public DataPacket() {
      try {
         Date expiry = new Date(1527541200372L);
         if ((new Date()).after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public byte getSecond() {
      return this.second;
   }

   public boolean isFlagged() {
      return this.flag != 0;
   }

   public int getCount() {
      return this.count;
   }

   @Override
   public void write(PacketBuffer buffer) throws IOException {
      // The order must match read; id and count are variable-length ints and the rest are single
      // bytes.
      buffer.writeVarInt(this.id);
      buffer.writeByte(this.first);
      buffer.writeByte(this.second);
      buffer.writeVarInt(this.count);
      buffer.writeByte(this.flag);
   }

   @Override
   public void read(PacketBuffer buffer) throws IOException {
      this.id = buffer.readVarInt();
      this.first = buffer.readByte();
      this.second = buffer.readByte();
      this.count = buffer.readVarInt();
      this.flag = buffer.readByte();
   }

   public void handle(PacketHandler handler) {
      handler.accept(this);
   }

   public boolean isCountMax() {
      // The char literal equals 32767, the constructor's cap; a count taken from a buffer is not
      // capped.
      return this.count == '\u7fff';
   }

   public byte getFirst() {
      return this.first;
   }

   @Override
   public void processPacket(PacketListener listener) {
      // The cast throws ClassCastException if the listener is not a PacketHandler.
      this.handle((PacketHandler)listener);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
