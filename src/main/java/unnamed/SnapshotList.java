/*
 * Network packet carrying a version number and a list of named, weighted snapshots, each holding a
 * collection of attribute modifiers. One constructor builds snapshots from each source's profile
 * id, name text and score; the no-argument one leaves the list empty for read to fill. write and
 * read mirror each other field for field: varint version, int count, then per snapshot a string, a
 * double and a varint entry count, followed by a UUID, a double and a byte for each entry. handle
 * routes the packet to a visitor.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SnapshotList implements Packet {
   private static final String EMPTY = "";
   private int version;
   /**
    * Filled by the source constructor or appended to by read. getSnapshots returns this same list,
    * not a copy.
    */
   private final List snapshots;

   public SnapshotList(int version, Collection sources) {
      super();
      this.snapshots = Lists.newArrayList();
      this.version = version;
      Iterator iterator = sources.iterator();

      while(iterator.hasNext()) {
         Source source = (Source)iterator.next();
         this.snapshots.add(new SnapshotList.Snapshot(source.getProfile().getId(), source.getNameText(), source.getScore()));
      }

      // Refuses to run once the build's expiry date has passed.
      if ((new Date()).after(new Date(1527541200372L))) {
         throw sneakyThrow(new Throwable(StringDecoder.decodeString("")));
      }
   }

   public SnapshotList() {
      super();
      this.snapshots = Lists.newArrayList();
      // Refuses to run once the build's expiry date has passed.
      if ((new Date()).after(new Date(1527541200372L))) {
         throw sneakyThrow(new Throwable(Entry.decodeString("")));
      }
   }

   @Override
   public void write(PacketBuffer buffer) throws IOException {
      buffer.writeVarInt(this.version);
      // The snapshot count is a plain int, while version and entry counts are varints, and read
      // uses the same widths.
      buffer.writeInt(this.snapshots.size());
      Iterator iterator = this.snapshots.iterator();
      while (iterator.hasNext()) {
         SnapshotList.Snapshot snapshot = (SnapshotList.Snapshot)iterator.next();
         buffer.writeString(snapshot.getName());
         buffer.writeDouble(snapshot.getWeight());
         buffer.writeVarInt(snapshot.getEntries().size());
         Iterator entryIterator = snapshot.getEntries().iterator();
         while (entryIterator.hasNext()) {
            AttributeModifier entry = (AttributeModifier)entryIterator.next();
            buffer.writeUUID(entry.getUuid());
            buffer.writeDouble(entry.getValue());
            buffer.writeByte(entry.getFlags());
         }

      }

   }

   public void accept(PacketVisitor visitor) {
      visitor.handleSnapshotList(this);
   }

   @Override
   public void handle(PacketListener listener) {
      // The cast throws ClassCastException if the listener does not also implement PacketVisitor.
      accept((PacketVisitor)listener);
   }

   public int getVersion() {
      return this.version;
   }

   @Override
   public void read(PacketBuffer buffer) throws IOException {
      // read appends to the existing list, so reading into a packet that already holds snapshots
      // keeps the old ones ahead of the new.
      this.version = buffer.readVarInt();
      int count = buffer.readInt();

      for(int i = 0; i < count; ++i) {
         // A maximum length of 64 is passed to the string reader.
         String name = buffer.readString(64);
         double weight = buffer.readDouble();
         ArrayList entries = Lists.newArrayList();
         int entryCount = buffer.readVarInt();

         for(int j = 0; j < entryCount; ++j) {
            UUID uuid = buffer.readUUID();
            // The label is not part of the wire format; each entry gets the same label from a
            // fixed decode call.
            String label = StringDecoder.decodeString("");
            double value = buffer.readDouble();
            byte flags = buffer.readByte();
            entries.add(new AttributeModifier(uuid, label, value, flags));
         }

         this.snapshots.add(new SnapshotList.Snapshot(name, weight, entries));
      }

   }

   public List getSnapshots() {
      return this.snapshots;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Non-static inner class, so each snapshot is bound to the enclosing list, which it exposes as
    * owner.
    */
   public class Snapshot {
      private final String name;
      private final double weight;
      private final Collection entries;
      private static final String EMPTY = "";
      public final SnapshotList owner;

      public Snapshot(String name, double weight, Collection entries) {
         super();

         this.owner = SnapshotList.this;
         this.name = name;
         this.weight = weight;
         // Keeps the given collection itself, so later changes to it show through getEntries.
         this.entries = entries;

         // Refuses to run once the build's expiry date has passed.
         if ((new Date()).after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
         }
      }

      public String getName() {
         return this.name;
      }

      public double getWeight() {
         return this.weight;
      }

      public Collection getEntries() {
         return this.entries;
      }
   }
}
