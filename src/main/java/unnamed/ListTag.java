/*
 * Carries a one-byte value and an array of tags as a network packet, read and written in one
 * order: an unsigned byte, a short count, then each tag. accept hands the packet to a handler,
 * which must be a PacketVisitor and receives it back through visit. The list constructor stores
 * copy() of each non-null tag, and both constructors throw once a fixed instant has passed.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public class ListTag implements Packet {
	   private NbtTag[] index;
	   private int DEFAULT_SKIN;
	   private static final String CLASS_ID = "CL_00001294"; 
	   
	   @Override
	   public void accept(NetHandler handler) {
	      // A handler that is not a PacketVisitor makes this cast throw ClassCastException.
	      this.acceptVisitor((PacketVisitor) handler);
	   }

	   @Override
	   public void write(PacketBuffer buffer) throws IOException {
	      // Only the low 8 bits are sent, matching readUnsignedByte in read, which returns 0 to
	      // 255, so 300 arrives as 44.
	      buffer.writeByte(this.DEFAULT_SKIN);
	      // The count is sent as a short, matching readShort in read.
	      buffer.writeShort(this.index.length);
	      NbtTag[] tags = this.index;
	      int length = tags.length;

	      for(int i = 0; i < length; ++i) {
	         NbtTag basecomponent = tags[i];
	         buffer.writeTag(basecomponent);
	      }

	   }

	   @Override
	   public void read(PacketBuffer buffer) throws IOException {
	      this.DEFAULT_SKIN = buffer.readUnsignedByte();
	      short count = buffer.readShort();
	      // A negative count would make the array allocation throw, so it is turned into an
	      // IOException first.
	      if (count < 0) {
	         throw new IOException("Invalid tag count: " + count);
	      }
	      // This replaces any earlier array, and a count of zero gives an empty one.
	      this.index = new NbtTag[count];

	      for(int i = 0; i < count; ++i) {
	         this.index[i] = buffer.readTag();
	      }

	   }

	   public int getDefaultSkin() {
	      return this.DEFAULT_SKIN;
	   }

	   public void acceptVisitor(PacketVisitor handler) {
	      handler.visit(this);
	   }

	   public ListTag() {
	      // Refuses to run once the expiry date has passed
	      try {
	         Date date = new Date(1527541200372L);
	         if (new Date().after(date)) {
	            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	         }
	      } catch (Throwable thrown) {
	         throw rethrow(thrown);
	      }
	   }
	   
	   public ListTag(int defaultSkin, List tags) {
	      this.DEFAULT_SKIN = defaultSkin;
	      // tags must be non-null and hold only NbtTag or null entries, otherwise the cast below
	      // throws.
	      this.index = new NbtTag[tags.size()];
	      
	      for(int i = 0; i < this.index.length; ++i) {
	         NbtTag chatbasecomponent = (NbtTag)tags.get(i);
	         // Stores copy() rather than the caller's instance, and null entries stay null.
	         this.index[i] = chatbasecomponent == null ? null : chatbasecomponent.copy();
	      }
	      
	      // Refuses to run once the expiry date has passed
	      try {
	         Date date = new Date(1527541200372L);
	         if (new Date().after(date)) {
	            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	         }
	      } catch (Throwable thrown) {
	         throw rethrow(thrown);
	      }
	   }

	   public int size() {
	      // This throws NullPointerException when no array is set yet, as after the no-argument
	      // constructor and before read.
	      return this.index.length;
	   }

	   public CompoundTag get(final int i) {
	      return null;
	   }

	   public NbtTag[] getIndex() {
	      // The internal array itself is returned, so any change by the caller alters what write
	      // sends.
	      return this.index;
	   }

	   // Throws any throwable without declaring it
	   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	      throw (T) thrown;
	   }
	}
