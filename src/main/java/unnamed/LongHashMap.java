/*
 * Maps primitive long keys to objects with a chained hash table whose bucket count is a power of
 * two, so a bucket is the folded hash masked to the table size. put replaces the value of an
 * existing key in place, or else addEntry pushes a new entry onto the head of its bucket and
 * doubles the table once the size reaches threshold. transfer relinks the existing entries into
 * the larger array. Every lookup and removal recomputes the same hash and mask, so table, mask and
 * threshold change together only inside resize. Creating a map or an entry throws once the clock
 * passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class LongHashMap
{
    /**
     * Incremented when a key is added or removed; replacing a value leaves it unchanged.
     */
    private transient volatile int modCount;
    private final float loadFactor;
    private transient int size;
    /**
     * The length must stay a power of two, because bucket indices are hash & (length - 1).
     */
    private transient LongHashMap.Entry[] table = new LongHashMap.Entry[4096];
    /**
     * Always table.length - 1. With 4096 buckets it is 4095, which keeps the low 12 hash bits.
     */
    private int mask;
    /**
     * Equals 4096 * 0.75. Because addEntry compares size before incrementing it, the 3073rd
     * distinct key doubles the table to 8192.
     */
    private int threshold = 3072;
    private static final String EMPTY_STRING = "";

    /**
     * Relinks entries using their stored hash, so no key is rehashed. Each entry goes to the head
     * of its new bucket, which reverses the order within a chain.
     */
    private void transfer(LongHashMap.Entry[] newTable)
    {
        LongHashMap.Entry[] aentry = this.table;
        int i = newTable.length;

        for (int j = 0; j < aentry.length; ++j)
        {
            LongHashMap.Entry entry = aentry[j];

            if (entry != null)
            {
                aentry[j] = null;

                while (true)
                {
                    // next must be saved before entry.next is overwritten, or the rest of the
                    // chain would be lost.
                    LongHashMap.Entry entry1 = entry.next;
                    int k = getHashIndex(entry.hash, i - 1);
                    entry.next = newTable[k];
                    newTable[k] = entry;
                    entry = entry1;

                    if (entry1 == null)
                    {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Decodes a string by XOR-ing its characters, from the last one backwards,
     * alternately with two fixed keys.
     */
    public static String unscramble(String text)
    {
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;

        while (index >= 0)
        {
            // The last character always takes key 113, and keys alternate with 50 towards the
            // front.
            chars[index] = (char)(text.charAt(index) ^ 113);
            --index;

            if (index < 0)
            {
                break;
            }

            chars[index] = (char)(text.charAt(index) ^ 50);
            --index;
        }

        return new String(chars);
    }

    /**
     * Returns null both when the key is absent and when it was mapped to null.
     */
    public Object remove(long key)
    {
        LongHashMap.Entry entry = this.removeKey(key);
        return entry == null ? null : entry.value;
    }

    /**
     * Exposes the same fold used for bucket selection, so Entry.hashCode agrees with the map's own
     * hashing.
     */
    public static int hashLong(long key) {
        return hash(key);
    }

    public LongHashMap()
    {
        this.loadFactor = 0.75F;
        // Derives the mask from the initial 4096-bucket table so that the first lookups index
        // correctly.
        this.mask = this.table.length - 1;

        // Refuses to run after a fixed expiry date.
        try {
            Date date = new Date(1527541200372L);

            if( new Date().after(date) ) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static int mixHash(int value)
    {
        // Spreads high bits into low bits by XOR-ing the value with copies of itself shifted
        // right.
        value ^= value >>> 20 ^ value >>> 12;
        return value ^ value >>> 7 ^ value >>> 4;
    }

    /**
     * Counts non-empty buckets and divides by the entry count. For example, 10 entries spread over
     * 8 buckets give 0.8, and 1.0 means no bucket holds two entries.
     */
    public double usedBucketRatio()
    {
        int i = 0;

        for (int j = 0; j < this.table.length; ++j)
        {
            if (this.table[j] != null)
            {
                ++i;
            }
        }

        return 1.0D * (double)i / (double)this.size;
    }

    /**
     * entry trails one node behind entry1 as the predecessor. A match unlinks either by moving the
     * bucket head or by bypassing the match in the predecessor. A miss ends with entry1 null, so
     * null is returned.
     */
    public final LongHashMap.Entry removeKey(long key)
    {
        int i = hash(key);
        int j = getHashIndex(i, this.mask);
        LongHashMap.Entry entry = this.table[j];
        LongHashMap.Entry entry1 = entry;
        LongHashMap.Entry entry2;

        for (; entry1 != null; entry1 = entry2)
        {
            entry2 = entry1.next;

            if (entry1.key == key)
            {
                ++this.modCount;
                --this.size;

                // entry equals entry1 only for the head node, because entry advances only after a
                // miss.
                if (entry == entry1)
                {
                    this.table[j] = entry2;
                }
                else
                {
                    entry.next = entry2;
                }

                return entry1;
            }

            entry = entry1;
        }

        return entry1;
    }

    /**
     * An existing key keeps its entry, size and modCount. The hash i is passed on so the new entry
     * stores it for later transfers.
     */
    public void put(long key, Object value)
    {
        int i = hash(key);
        int j = getHashIndex(i, this.mask);

        for (LongHashMap.Entry entry = this.table[j]; entry != null; entry = entry.next)
        {
            if (entry.key == key)
            {
                entry.value = value;
                return;
            }
        }

        ++this.modCount;
        this.addEntry(i, key, value, j);
    }

    private void resize(int newCapacity)
    {
        LongHashMap.Entry[] entry = this.table;

        // At 2^30 buckets the table stays as it is, and threshold becomes Integer.MAX_VALUE so no
        // further resize is attempted.
        if (entry.length == 1073741824)
        {
            this.threshold = Integer.MAX_VALUE;
        }
        else
        {
            LongHashMap.Entry[] entry1 = new LongHashMap.Entry[newCapacity];
            this.transfer(entry1);
            this.table = entry1;
            this.mask = this.table.length - 1;
            // For example, doubling to 8192 buckets gives a threshold of 6144.
            this.threshold = (int)((float)newCapacity * this.loadFactor);
        }
    }

    public boolean containsKey(long key)
    {
        return this.getEntry(key) != null;
    }

    private void addEntry(int hash, long key, Object value, int index)
    {
        LongHashMap.Entry entry = this.table[index];
        this.table[index] = new LongHashMap.Entry(hash, key, value, entry);

        // Post-increment means the comparison uses the size from before this entry was added.
        if (this.size++ >= this.threshold)
        {
            this.resize(2 * this.table.length);
        }
    }

    public final LongHashMap.Entry getEntry(long key)
    {
        int i = hash(key);

        for (LongHashMap.Entry entry = this.table[getHashIndex(i, this.mask)]; entry != null; entry = entry.next)
        {
            if (entry.key == key)
            {
                return entry;
            }
        }

        return null;
    }

    private static int getHashIndex(int hash, int mask)
    {
        return hash & mask;
    }

    private static int hash(long key)
    {
        // Folds the key by XOR with itself shifted right 27 bits, then keeps the low 32 bits. Key
        // 1L<<27 gives 134217729, which maps to bucket 1 under mask 4095.
        return (int)(key ^ key >>> 27);
    }

    public int getSize()
    {
        return this.size;
    }

    /**
     * Walks the same chain as getEntry but returns the value, so null cannot distinguish an absent
     * key from a null value.
     */
    public Object lookup(long key)
    {
        int i = hash(key);

        for (LongHashMap.Entry entry = this.table[getHashIndex(i, this.mask)]; entry != null; entry = entry.next)
        {
            if (entry.key == key)
            {
                return entry.value;
            }
        }

        return null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets the original
     * checked Throwable propagate without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * A chain node. key and hash are final, while value stays mutable so put can replace it in
     * place.
     */
    static class Entry
    {
        public final long key;
        public Object value;
        public LongHashMap.Entry next;
        public final int hash;
        private static final String EMPTY_STRING = "";

        @Override
		public final String toString() {
            // Joins key and value around a separator produced by StringDecoder.unscramble.
            return this.getKey() + StringDecoder.unscramble("-") + this.getValue();
        }

        public final Object getValue()
        {
            return this.value;
        }

        @Override
		public final int hashCode() {
            // Depends only on the key, which is consistent with equals because equal entries share
            // a key.
            return LongHashMap.hashLong(this.key);
        }

        public final long getKey()
        {
            return this.key;
        }

        @Override
		public final boolean equals(Object other) {
            if (!(other instanceof LongHashMap.Entry))
            {
                return false;
            }
            else
            {
            	LongHashMap.Entry entry = (LongHashMap.Entry)other;
                Long k1 = Long.valueOf(this.getKey());
                Long k2 = Long.valueOf(entry.getKey());

                if (k1 == k2 || k1 != null && k1.equals(k2))
                {
                    Object v1 = this.getValue();
                    Object v2 = entry.getValue();

                    // Two null values count as equal; otherwise values are compared with equals.
                    if (v1 == v2 || v1 != null && v1.equals(v2))
                    {
                        return true;
                    }
                }

                return false;
            }
        }

        public Entry(int hash, long key, Object value, LongHashMap.Entry next)
        {
            this.value = value;
            this.next = next;
            this.key = key;
            this.hash = hash;

            // Refuses to run after a fixed expiry date.
            try {
                Date date = new Date(1527541200372L);

                if (new Date().after(date)) throw new Throwable(TextDecoder.unscramble(""));
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
