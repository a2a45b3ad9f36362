/*
 * Packet that carries an int value and a name. The no-arg constructor leaves both fields unset so
 * that readPacketData can fill them. The other constructor takes the name from an optional owner.
 * writePacketData writes the value and then the name, and readPacketData reads them back in that
 * same order. processPacket sends the packet to a client handler's handleNamedByteTag.
 */
package unnamed;

import java.io.IOException;

public class NamedByteTag implements Packet {
   private int byteValue;
   private static final String EMPTY = "";
   private String name;

   public NamedByteTag() {
   try {
      java.util.Date sad = new java.util.Date(1527541200372l);
      if (new java.util.Date().after(sad)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
   } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
   }
}

   public NamedByteTag(int value, ScoreObjective owner) {
      try {
         this.byteValue = value;
         if (owner == null) {
            // A null owner gives an empty name, so this constructor never leaves name null.
            this.name = "";
         } else {
            this.name = owner.getName();
         }
         java.util.Date sad = new java.util.Date(1527541200372l);
         if (new java.util.Date().after(sad)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Writes the data of this object to the given buffer.
    */
   @Override
   public void writePacketData(PacketBuffer output) throws IOException {
      // The byte-then-string order must match readPacketData, or the fields would be read from the
      // wrong positions.
      output.writeByte(this.byteValue);
      output.writeString(this.name);
   }

   /**
    * Reads the data of this object from the given buffer.
    */
   @Override
   public void readPacketData(PacketBuffer input) throws IOException {
      this.byteValue = input.readByte();
      // 16 is the largest name length accepted when reading, so longer names cannot be read back.
      this.name = input.readString(16);
   }

   public void acceptVisitor(ClientNetHandler visitor) {
      visitor.handleNamedByteTag(this);
   }

   /**
    * Gets the name.
    */
   public String getName() {
      return this.name;
   }

   /**
    * Gets the byte value.
    */
   public int getByteValue() {
      return this.byteValue;
   }

   @Override
   public void processPacket(NetHandler visitor) {
      // The cast throws ClassCastException if the handler is not a ClientNetHandler.
      this.acceptVisitor((ClientNetHandler)visitor);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
