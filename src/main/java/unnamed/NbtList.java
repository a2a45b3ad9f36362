/*
 * Holds an ordered list of tags that are meant to share one id, which is kept in type, and reads
 * and writes the list in a binary form. add and set take type from the first tag given to an
 * untyped list, then log and drop any tag with a different id. The typed getters return a default
 * instead of failing on a bad index or a wrong id. read replaces the contents from the stream,
 * write emits type, count and each tag, and copy copies every element.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NbtList  extends NbtTag {
    private static final String DEFAULT_KEY = "";
    /**
     * Zero means that no element id has been fixed yet; add or set fixes it, and read and write
     * overwrite it.
     */
    private byte type;
    private List tags = Lists.newArrayList();
    private static final Logger LOGGER = LogManager.getLogger();

    @Override
    public boolean isEmpty() {
        return this.tags.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        // Both the element id and the element list must match, while hashCode uses only the list,
        // so equal lists still get equal hashes.
        if (super.equals(other)) {
            NbtList list = (NbtList) other;
            if (type == list.type) {
                return this.tags.equals(list.tags);
            }
        }
        return false;
    }

    public float getFloat(int index) {
        if (index >= 0 && index < tags.size()) {
            NbtTag tag = (NbtTag) tags.get(index);
            // Only id 5, the id this method casts to FloatTag, returns a value; any other id, or
            // an index out of range, gives 0.0f.
            return tag.getId() == 5 ? ((FloatTag) tag).getFloat() : 0.0f;
        }else {
            return 0.0f;
        }
    }

    @Override
    public String toString() {
        String text = StringDecoder.decode("");
        int i = 0;
        Iterator iterator = this.tags.iterator();

        while (iterator.hasNext()) {
            NbtTag nbtbase = (NbtTag) iterator.next();
            // For two tags the loop adds "0:a,1:b," between the texts of the two decode calls,
            // trailing comma included.
            text = text + "" + i++ + ':' + nbtbase + ',';
        }

        return text + TextDecoder.decode("");
    }

    public NbtCompound getCompound(int index) {
        if (index >= 0 && index < this.tags.size()) {
            NbtTag tag = (NbtTag) this.tags.get(index);
            // A new empty compound comes back instead of null, so callers can read from it, but
            // changes to it never reach this list.
            return tag.getId() == 10 ? (NbtCompound) tag : new NbtCompound();
        }else {
            return new NbtCompound();
        }
    }

    public double getDouble(int index) {
        if (index >= 0 && index < this.tags.size()) {
            NbtTag tag = (NbtTag) this.tags.get(index);
            return tag.getId() == 6 ? ((NbtDouble) tag).getDouble() : 0.0;
        }else {
            return 0.0;
        }
    }

    public void add(NbtTag tag) {
        // Example: adding a tag with id 5 to a new list sets type to 5, and a later tag with id 6
        // is then logged and not stored.
        if (type == 0) {
            type = tag.getId();
        } else if (type != tag.getId()) {
            LOGGER.warn(StringDecoder.decode(""));
            return;
        }
        tags.add(tag);
    }

    public int getType() {
        return type;
    }

    @Override
    public void write(DataOutput output) throws IOException {
        if (!tags.isEmpty()) {
            // type is taken again from the first element before writing, so the byte written
            // matches the stored tags; an empty list writes 0 and then a count of 0.
            type = ((NbtTag) tags.get(0)).getId();
        } else {
            type = 0;
        }
        output.writeByte(type);
        output.writeInt(tags.size());

        Iterator iterator = this.tags.iterator();
        while (iterator.hasNext()) {
            NbtTag nbtbase = (NbtTag) iterator.next();
            nbtbase.write(output);
        }

    }

    @Override
    public byte getId() {
        return (byte)9;
    }

    public String getString(int index) {
        if (index >= 0 && index < tags.size()) {
            NbtTag tag = (NbtTag) tags.get(index);
            // A tag that is not a string tag comes back as its toString text; only an index out of
            // range gives "".
            return tag.getId() == 8 ? tag.getAsString() : tag.toString();
        }else {
            return "";
        }
    }

    public NbtTag get(int index) {
        return index >= 0 && index < tags.size() ? (NbtTag) tags.get(index) : new NbtEnd();
    }

    @Override
    public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException {
        // Nesting deeper than 512 levels is refused before anything is read, which limits
        // recursion through nested lists.
        if (depth > 512) {
            throw new RuntimeException(TextDecoder.decode(""));
        } else {
            // A fixed 8 bytes is charged to the accounter for this list before any element is
            // read.
            accounter.accountBytes(8L);
            type = input.readByte();
            int i = input.readInt();
            // A new list replaces the old contents, so reading into an instance that is already in
            // use never appends to stale tags.
            tags = Lists.newArrayList();

            for(int j = 0; j < i; ++j) {
                // Every element is created from the single type byte, so a list read this way
                // always holds one id.
                NbtTag nbtbase = NbtTag.createTag(type);
                nbtbase.read(input, depth + 1, accounter);
                tags.add(nbtbase);
            }

        }
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ tags.hashCode();
    }

    public NbtList() {
        try {
            type = 0;
            // Refuses to work after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decode(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public NbtTag copy() {
        NbtList nbttaglist = new NbtList();
        nbttaglist.type = type;
        Iterator iterator = tags.iterator();

        while (iterator.hasNext()) {
            NbtTag nbtbase = (NbtTag) iterator.next();
            // Each element goes through its own copy call instead of being shared by reference.
            NbtTag nbtbase1 = nbtbase.copy();
            nbttaglist.tags.add(nbtbase1);
        }

        return nbttaglist;
    }

    public void set(int index, NbtTag tag) {
        // Unlike add, set cannot grow the list; an index outside 0 to size minus 1 is only logged.
        if (index >= 0 && index < tags.size()) {
            if (type == 0) {
                type = tag.getId();
            } else if (type != tag.getId()) {
                LOGGER.warn(TextDecoder.decode(""));
                return;
            }
            tags.set(index, tag);
        }else {
            LOGGER.warn(StringDecoder.decode(""));
        }
    }

    public int[] getIntArray(int index) {
        if (index >= 0 && index < tags.size()) {
            NbtTag tag = (NbtTag) tags.get(index);
            return tag.getId() == 11 ? ((IntArrayTag) tag).getData() : new int[0];
        }else {
            return new int[0];
        }
    }

    public NbtTag remove(int index) {
        // There is no bounds check here, unlike the getters: a bad index throws
        // IndexOutOfBoundsException, and removing the last tag leaves type as it is.
        return (NbtTag) tags.remove(index);
    }

    public int size() {
        return tags.size();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
