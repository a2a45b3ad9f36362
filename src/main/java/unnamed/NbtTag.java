/*
 * Defines the shared base of a tagged binary tree format. Subclasses read and write their own
 * payload through `DataInput` and `DataOutput`, and each reports a one-byte type id. `createTag`
 * turns such an id into an empty tag of the matching subclass. Identity is by type id alone. Both
 * constructors here compare the system clock with a fixed instant and throw once it has passed, so
 * any tag creation then fails.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public abstract class NbtTag implements NbtElement {
    /**
     * Twelve strings, filled at class initialisation by alternately calling two decoding helpers,
     * so loading this class runs all twelve calls.
     */
    public static final String[] ALT_PREFIX = new String[] { TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE("") };
    private static final String EMPTY = "";

    public abstract void read(DataInput input, int depth, NbtAccounter accounter) throws IOException;

    public abstract void write(DataOutput output) throws IOException;

    /**
     * Base answer is false; a subclass holding a collection can override it.
     */
    public boolean isEmpty() {
        return false;
    }

    public abstract String toString();

    public abstract byte getId();

    /**
     * Uses only the type id, which keeps it consistent with `equals`: all tags of one type land in
     * the same hash bucket.
     */
    public int hashCode() {
        return this.getId();
    }

    /**
     * Compares type ids only, so two tags of one type with different payloads are equal here
     * unless a subclass overrides this.
     */
    public boolean equals(Object object) {
        if (!(object instanceof NbtTag)) {
            return false;
        }
        NbtTag nbtTag = (NbtTag)object;
        return this.getId() == nbtTag.getId();
    }

    /**
     * Runs before every subclass constructor, so the clock check below gates every tag, including
     * those made by `createTag`.
     */
    public NbtTag() {
        try {
            Date date = new Date(1527541200372L);
            Date date2 = new Date();
            // `after` is strict, so the throw happens only once the current time is past the fixed
            // instant. The catch then passes that same Throwable on unchecked.
            if (date2.after(date)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Maps ids 0 through 11 to a fresh, empty tag of that type; for example, 8 gives an
     * `NbtString`, and 10 gives an `NbtCompound`.
     */
    public static NbtTag createTag(byte b) {
        switch (b) {
            case 0: {
                return new NbtEnd();
            }
            case 1: {
                return new NbtByte();
            }
            case 2: {
                return new NbtShort();
            }
            case 3: {
                return new NbtInt();
            }
            case 4: {
                return new NbtLong();
            }
            case 5: {
                return new FloatTag();
            }
            case 6: {
                return new NbtDouble();
            }
            case 7: {
                return new ByteArrayTag();
            }
            case 8: {
                return new NbtString();
            }
            case 9: {
                return new NbtList();
            }
            case 10: {
                return new NbtCompound();
            }
            case 11: {
                return new IntArrayTag();
            }
        }
        // Any other byte, including negative ones, yields null, so callers must check before
        // reading into the result.
        return null;
    }

    public abstract NbtTag copy();

    public static class Serializer {
        public static NbtTag deserialize(String json) {
            return null;
        }

        public static String serialize(NbtTag tag) {
            return null;
        }
    }

    /**
     * Falls back on the subclass's `toString`.
     */
    public String getAsString() {
        return this.toString();
    }

    /**
     * The key-based accessors from here on return null, false or zero on this base type and store
     * nothing; only a subclass that overrides them keeps values.
     */
    public String getName(String key) {
        return null;
    }

    public boolean hasKey(String key, int type) {
        return false;
    }

    public String getString(String key) {
        return null;
    }

    public void setString(String key, String value) {
    }

    public boolean hasKey(String key) {
        return false;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public void putBoolean(String key, boolean value) {
    }

    public int getInt(String key) {
        return 0;
    }

    public void putInt(String key, int value) {
    }

    public void setBoolean(String key, boolean value) {
    }

    public NbtTag getTag(String key) {
        return null;
    }

    public void put(String key, NbtTag value) {
    }

    public NbtList getList(String key, int type) {
        return null;
    }

    public short getShort(String key) {
        return 0;
    }

    public void setShort(String key, short value) {
    }

    public void putString(String key, String value) {
    }

    public void putString(String key) {
    }

    public void putByte(String key, byte value) {
    }

    public void putFloat(String key, float value) {
    }

    public void putCompound(String key, Object value) {
    }

    public java.util.Collection keySet() {
        return null;
    }

    public NbtTag get(String key) {
        return null;
    }

    public byte getByte(String key) {
        return 0;
    }

    public boolean hasKeyOfType(String key, int type) {
        return false;
    }

    public float getFloat(String key) {
        return 0;
    }

    public NbtTag getCompound(String key) {
        return null;
    }

    public void setInteger(String key, int value) {
    }

    public static NbtTag fromString(String text) {
        return null;
    }

    public String getText() {
        return null;
    }

    public int getBlue() {
        return 0;
    }

    public Object getItem() {
        return null;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String xorDecode(final String encoded) {
        return encoded;
    }

    /**
     * The unchecked cast is erased, so the Throwable leaves unchanged even if it is checked,
     * without a throws clause at the caller. The return type lets callers write `throw
     * rethrow(...)`, so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds numeric views of a single value in six widths; each concrete subclass supplies the
     * conversions.
     */
    public static abstract class NBTPrimitive
    extends NbtTag {
        private static final String EMPTY_LABEL = "";

        public abstract long getLong();

        public abstract int getInt();

        public abstract short getShort();

        public abstract byte getByte();

        public abstract double getDouble();

        public abstract float getFloat();

        /**
         * Repeats the same clock check as the outer constructor, which has already run by the time
         * this body starts.
         */
        public NBTPrimitive() {
            try {
                Date date = new Date(1527541200372L);
                Date date2 = new Date();
                if (date2.after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Same pass-through helper as the outer one, declared again so this nested class has its
         * own private copy.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
