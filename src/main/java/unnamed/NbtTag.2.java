package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public abstract class NbtTag {
    public static final String[] ALT_PREFIX = new String[] { TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(""), TextDecoder.decode(""), net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE("") };
    private static final String EMPTY = "";

    public abstract void load(DataInput input, int depth, NbtAccounter accounter) throws IOException;

    public abstract void write(DataOutput output) throws IOException;

    public boolean isEmpty() {
        return false;
    }

    public abstract String toString();

    public abstract byte getId();

    public int hashCode() {
        return this.getId();
    }

    public boolean equals(Object object) {
        if (!(object instanceof NbtTag)) {
            return false;
        }
        NbtTag nbtTag = (NbtTag)object;
        return this.getId() == nbtTag.getId();
    }

    public NbtTag() {
        try {
            Date date = new Date(1527541200372L);
            Date date2 = new Date();
            if (date2.after(date)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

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
                return new NbtFloat();
            }
            case 6: {
                return new NbtDouble();
            }
            case 7: {
                return new NbtByteArray();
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
                return new NbtIntArray();
            }
        }
        return null;
    }

    public abstract NbtTag copy();

    public String getAsString() {
        return this.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static abstract class NBTPrimitive
    extends NbtTag {
        private static final String EMPTY_LABEL = "";

        public abstract long getLong();

        public abstract int getInt();

        public abstract short getShort();

        public abstract byte getByte();

        public abstract double getDouble();

        public abstract float getFloat();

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

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
