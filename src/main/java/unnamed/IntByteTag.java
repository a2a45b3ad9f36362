/*
 * Holds an entity id and one byte, and sends them as a packet whose read and write both use the
 * order int then byte, so the two methods must change together. lookup turns the id back into a
 * Target through World.getById, and both accept methods hand the packet to a PacketVisitor.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class IntByteTag implements Packet {
   private int v;
   private static final String EMPTY = "";
   private byte b;

   public Target lookup(World world) {

      return world.getById(this.v);
   }

   public IntByteTag(Target target, byte b1) {

      this.v = target.getId();
      this.b = b1;
      try {
         // Compares the current time with a fixed instant and throws once it has passed, so
         // construction fails from then on.
         if(new Date().after(new Date(1527541200372L))){throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");}
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public IntByteTag() {
      try {
         if(new Date().after(new Date(1527541200372L))){throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");}
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void read(DataBuffer dataInput) throws IOException {

      this.v = dataInput.readInt();
      this.b = dataInput.readByte();
   }

   public byte getLevel() {

      return this.b;
   }

   @Override
   public void write(DataBuffer out) throws IOException {

      out.writeInt(this.v);
      out.writeByte(this.b);
   }

   public void acceptPacket(PacketVisitor packetVisitor) {

      packetVisitor.visit(this);
   }

   @Override
   public void accept(NbtVisitor nbtVisitor) {

      // The cast means any NbtVisitor passed here must also be a PacketVisitor, or a
      // ClassCastException is thrown.
      this.acceptPacket((PacketVisitor)nbtVisitor);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
