/*
 * Maps primitive int keys to objects using separate chaining over a power-of-two bucket array.
 * hash scrambles the key bits, indexFor masks the result down to a bucket, and each bucket holds a
 * singly linked chain of Entry nodes, with new nodes pushed at the head. addEntry doubles the
 * table once size reaches threshold, and transfer moves every entry into the new table by its
 * stored hash. Capacity starts at 16 with a threshold of 12.
 */
package unnamed;

import java.util.Date;

public class IntHashMap {
    private static final String N = "";
    /**
     * resize multiplies the new capacity by this ratio to get the next threshold.
     */
    private final float loadFactor = 0.75F;
    private transient int size;
    /**
     * Starts at 16 * 0.75 and must stay in step with the table length whenever either one changes.
     */
    private int threshold = 12;
    /**
     * The length must stay a power of two so that indexFor's mask reaches every bucket.
     */
    private transient Entry[] table = new Entry[16];

    public IntHashMap() {
        // Refuses to work after a fixed expiry date.
        Date d = new Date(1527541200372L);

        if(new Date().after(d)) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    static class Entry {
        private static final String N = "";
        public final int key;
        public Object value;
        public Entry next;
        /**
         * Stores the scrambled hash so that transfer can re-bucket the entry without calling hash
         * again.
         */
        public final int hash;

        public Entry(int hash, int key, Object value, Entry next) {
            this.value = value;
            this.next = next;
            this.key = key;
            this.hash = hash;

            Date d = new Date(1527541200372L);

            if(new Date().after(d)) {
                throw sneakyThrow(new Throwable(ExpiryText.decode(N)));
            }
        }

        public final int getKey() {
            return this.key;
        }

        public final Object getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if(!(other instanceof Entry))
                return false;
            else {
                Entry entry = (Entry)other;
                Integer key1 = this.getKey();
                Integer key2 = entry.getKey();
                if(key1 == key2 || key1 != null && key1.equals(key2)) {
                    Object value1 = this.getValue();
                    Object value2 = entry.getValue();
                    if(value1 == value2 || value1 != null && value1.equals(value2)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Only the key takes part, scrambled the same way as bucket selection, so the value
            // has no effect on the hash.
            return IntHashMap.hashOf(this.key);
        }

        @Override
        public final String toString() {
            return this.getKey() + EntryFormat.decode(N) + this.getValue();
        }
    }

    private static int indexFor(int hash, int length) {
        // This equals hash modulo length only when length is a power of two. For example, hash 37
        // with length 16 gives 37 & 15 = 5.
        return hash & length - 1;
    }

    /**
     * Chains are compared by raw key, not by hash. A null result means either that the key is
     * missing or that it maps to null, and containsKey tells these apart.
     */
    public Object get(int key) {
        int h = hash(key);
        Entry entry = this.table[indexFor(h, this.table.length)];
        Entry current = entry;

        while(entry != null) {
            if(current.key == key) {
                return current.value;
            }
            else {
                entry = current.next;
                current = entry;
            }
        }

        return null;
    }

    public boolean containsKey(int key) {
        return this.getEntry(key) != null;
    }

    public final Entry getEntry(int key) {
        int h = hash(key);
        Entry entry = this.table[indexFor(h, this.table.length)];
        Entry current = entry;

        while(entry != null) {
            if(current.key == key) {
                return current;
            }
            else {
                entry = current.next;
                current = entry;
            }
        }

        return null;
    }

    /**
     * An existing key has its value replaced in place, leaving size and table unchanged. Only a
     * new key reaches addEntry.
     */
    public void put(int key, Object value) {
        int h = hash(key);
        int index = indexFor(h, this.table.length);
        Entry entry = this.table[index];
        Entry current = entry;

        while(entry != null) {
            if(current.key == key) {
                current.value = value;
                return;
            }

            entry = current.next;
            current = entry;
        }

        this.addEntry(h, key, value, index);
    }

    private void addEntry(int hash, int key, Object value, int index) {
        Entry head = this.table[index];
        this.table[index] = new Entry(hash, key, value, head);
        // The post-increment compares the old size. With a threshold of 12, the 13th insertion
        // (size 12 before it) doubles the table to 32.
        if(this.size++ >= this.threshold) {
            this.resize(2 * this.table.length);
        }
    }

    private void resize(int newCapacity) {
        // Once the table reaches 2^30 buckets it stops growing. Setting the threshold to the
        // maximum keeps later inserts from calling resize again.
        if(this.table.length == 1073741824) {
            this.threshold = Integer.MAX_VALUE;
        } else {
            Entry[] newTable = new Entry[newCapacity];
            this.transfer(newTable);
            this.table = newTable;
            // For example, a new capacity of 32 gives a threshold of 32 * 0.75 = 24.
            this.threshold = (int)((float)newCapacity * this.loadFactor);
        }
    }

    // Alternating XOR keys, applied from the last character backwards.
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int index = length - 1;

        while(index >= 0) {
            chars[index] = (char)(encoded.charAt(index) ^ 24);
            index--;
            if(index < 0) {
                break;
            }
            chars[index] = (char)(encoded.charAt(index) ^ 27);
            index--;
        }

        return new String(chars);
    }

    private void transfer(Entry[] newTable) {
        Entry[] oldTable = this.table;
        int newCapacity = newTable.length;

        for(int i = 0; i < oldTable.length; ++i) {
            Entry entry = oldTable[i];
            if(entry != null) {
                // The old bucket is cleared so that the discarded table holds no references to the
                // chains.
                oldTable[i] = null;

                Entry next;
                do {
                    next = entry.next;
                    // Going from 16 to 32 buckets, an entry in bucket 5 moves to bucket 5 or 21.
                    // Because entries are pushed at the head, each chain's order is reversed.
                    int index = indexFor(entry.hash, newCapacity);
                    entry.next = newTable[index];
                    newTable[index] = entry;
                    entry = next;
                } while(next != null);
            }
        }
    }

    private static int hash(int key) {
        // Folds the high bits into the low bits that indexFor keeps. For example, keys 0 and 65536
        // land in buckets 0 and 1 of a 16-slot table instead of both landing in 0.
        int h = key ^ key >>> 20 ^ key >>> 12;
        return h ^ h >>> 7 ^ h >>> 4;
    }

    public static int hashOf(int value) {
        return hash(value);
    }

    public Object remove(int key) {
        Entry entry = this.removeEntry(key);
        return entry == null ? null : entry.value;
    }

    /**
     * previous starts equal to current, so a match at the head is found by previous == current and
     * unlinked through the table slot. Later matches are spliced out through previous.next. A
     * missing key returns null.
     */
    public final Entry removeEntry(int key) {
        int h = hash(key);
        int index = indexFor(h, this.table.length);
        Entry next = this.table[index];
        Entry current = next;
        Entry previous = current;

        while(current != null) {
            next = current.next;
            if(current.key == key) {
                --this.size;
                if(previous == current) {
                    this.table[index] = next;
                } else {
                    previous.next = next;
                }

                return current;
            }

            previous = current;
            current = next;
        }

        return current;
    }

    /**
     * Capacity and threshold are kept, and only the buckets and size are reset, so a large table
     * stays large after clear.
     */
    public void clear() {
        Entry[] entries = this.table;

        for(int i = 0; i < entries.length; ++i) {
            entries[i] = null;
        }

        this.size = 0;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
